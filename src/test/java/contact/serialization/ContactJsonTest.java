/*
 * Checks the JSON form of Contact through ContactSerializer with the default kotlinx Json. A round
 * trip must give an equal contact. Fields holding their defaults must be left out of the text and
 * refilled when it is read. Text without contactId must be refused. ann() builds the sample that
 * the first two tests share.
 */
package contact.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.goodwy.commons.models.PhoneNumber;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.Json;

import org.junit.Test;

public class ContactJsonTest {
    /**
     * Holds one phone number, one email and two typed events; the birthdays check below expects
     * only the event of type 3 to come back.
     */
    private static Contact ann() {
        return new Contact(7, "", "Ann", "", "Lee", "", "", "", new ArrayList(List.of(new PhoneNumber("+15550001111"))),
                new ArrayList(List.of(new TypedValue("ann@example.com", 1, ""))), new ArrayList(),
                new ArrayList(List.of(new TypedValue("1990-04-02", 3, ""), new TypedValue("2015-06-01", 1, ""))), "local", 1, 7, "",
                null, "", new ArrayList(List.of(new Group(2, "Friends"))), new Organization("", ""), new ArrayList(), new ArrayList(),
                new ArrayList(), "", null);
    }

    @Test
    public void aContactEncodesToJsonAndDecodesBackEqual() {
        Contact contact = ann();
        String json = Json.Default.encodeToString(ContactSerializer.INSTANCE, contact);
        assertEquals(contact, Json.Default.decodeFromString(ContactSerializer.INSTANCE, json));
        // name is built from the name parts rather than passed in: first name "Ann" and surname
        // "Lee" give "Ann Lee".
        assertEquals("Ann Lee", contact.name);
        assertEquals(List.of("1990-04-02"), contact.birthdays);
    }

    @Test
    public void defaultsAreLeftOutAndRestoredOnReading() {
        String json = Json.Default.encodeToString(ContactSerializer.INSTANCE, ann());
        // Json.Default drops properties equal to their defaults, so the empty prefix must be
        // absent. rawId is read from the "id" key below, so its own key must not appear either.
        assertFalse(json, json.contains("\"name\"") || json.contains("\"rawId\"") || json.contains("\"birthdays\"") || json.contains("\"prefix\""));
        // Only id, contactId and surname are given, so every other property must take its default.
        Contact read = (Contact) Json.Default.decodeFromString(ContactSerializer.INSTANCE, "{\"id\":3,\"contactId\":5,\"surname\":\"Moss\"}");
        assertEquals(3, read.rawId);
        assertEquals("Moss", read.name);
        assertEquals(new Organization("", ""), read.organization);
    }

    /**
     * contactId has no default, so decoding text that lacks it must throw rather than fill it in.
     */
    @Test(expected = kotlinx.serialization.MissingFieldException.class)
    public void aContactWithoutItsContactIdIsRefused() {
        Json.Default.decodeFromString(ContactSerializer.INSTANCE, "{\"id\":3}");
    }
}
