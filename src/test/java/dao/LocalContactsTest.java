/*
 * Stores one fully filled ContactRow through the DAO from AppHelpers.getContactsDatabase. It then
 * checks that getContacts returns exactly that row, so every field, the photo bytes and each list
 * survive the round trip.
 */
package dao;

import static org.junit.Assert.assertEquals;

import com.goodwy.commons.models.PhoneNumber;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppHelpers;
import contact.serialization.Address;
import contact.serialization.ContactRow;
import contact.serialization.Group;
import contact.serialization.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalContactsTest {
    @Test
    public void aStoredContactReadsBackWhole() throws Exception {
        Address address = new Address();
        address.value = "1 Main St";
        address.type = 1;
        // id starts as null so that insertOrUpdate assigns one; a new Address is filled field by
        // field before being added.
        ContactRow contact = new ContactRow(null, "Dr", "Ann", "", "Lee", "", "Annie", new byte[]{1, 2}, "",
                new ArrayList(List.of(new PhoneNumber("+15550001111", 2, ""))), new ArrayList(List.of(new TypedValue("ann@example.com", 1, ""))),
                new ArrayList(List.of(new TypedValue("1990-04-02", 3, ""))), 1, new ArrayList(List.of(address)), "note",
                new ArrayList(List.of(new Group(2, "Friends"))), "Acme", "Chemist", new ArrayList(List.of("example.com")),
                new ArrayList(), new ArrayList(), null);
        // The one-slot array carries the result out of the lambda, since a captured local must be
        // effectively final.
        List<ContactRow>[] read = new List[1];
        Thread thread = new Thread(() -> {
            ContactsDaoImpl dao = AppHelpers.getContactsDatabase(RuntimeEnvironment.getApplication()).contactsDao();
            // Without writing the generated id back, contact would still hold null and the
            // equality check would fail against the stored row.
            contact.id = (int) dao.insertOrUpdate(contact);
            read[0] = dao.getContacts();
        });
        thread.start();
        // Joining before the assertion ensures the insert and the read have finished and read[0]
        // is set.
        thread.join();
        // Comparing with a one-element list also proves that no other row was stored.
        assertEquals(List.of(contact), read[0]);
    }
}
