/*
 * Tests SmsMmsHelper's contact reading and MultiTask's row conversion against the registered
 * ContactsStore provider. setUp seeds one contact, Ann Lee, then gives her a photo URI and a
 * birthday event row. Reads are compared before and after READ_CONTACTS is granted on the
 * application's shadow, because the results differ. Each test starts without that permission.
 */
package smshelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.SparseArray;

import com.android.providers.contacts.ContactsStore;
import com.goodwy.dalvilor.StartApp;

import java.io.StringReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.sms.tasks.MultiTask;
import contact.serialization.Contact;
import extensions.DelayUtilsKt;
import helpers.DefaultContactIcon;
import helpers.NoContactIcon;
import helpers.UnknownContactIcon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactReadersTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final SmsMmsHelper helper = new SmsMmsHelper(context, 13);
    private long annRawId;

    @Before
    public void setUp() throws Exception {
        StartApp.registerContactsStore();
        ContactsStore.seed(context, ContactsContract.AUTHORITY, new StringReader("Ann Lee\t+15550001111\n"));
        // Ann is the only raw contact, so the first _id is her raw id, which the store assigned on
        // insert.
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.android.contacts/raw_contacts"),
                new String[]{"_id"}, null, null, null)) {
            cursor.moveToFirst();
            annRawId = cursor.getLong(0);
        }
        ContentValues photo = new ContentValues();
        photo.put("photo_uri", "content://photos/ann");
        // With no selection this update reaches every raw contact, here only Ann.
        context.getContentResolver().update(Uri.parse("content://com.android.contacts/raw_contacts"), photo, null, null);
        ContentValues birthday = new ContentValues();
        birthday.put("raw_contact_id", annRawId);
        birthday.put("mimetype", ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE);
        birthday.put("data1", "1990-04-02");
        // data2 "3" is ContactsContract's birthday event type.
        birthday.put("data2", "3");
        context.getContentResolver().insert(Uri.parse("content://com.android.contacts/data"), birthday);
    }

    @Test
    public void theContactTypeOfANumberFollowsTheLookupAndThePermission() {
        // Without the permission and without a contact list, even a known number gives
        // UnknownContactIcon.
        assertSame(UnknownContactIcon.INSTANCE, helper.lookupContactType(null, "+15550001111"));
        // A list from queryContacts makes Ann's number give NoContactIcon even before the
        // permission is granted.
        assertSame(NoContactIcon.INSTANCE, helper.lookupContactType(DelayUtilsKt.queryContacts(context), "+15550001111"));
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS);
        // With the permission and a null list the helper looks the number up itself: Ann's number
        // gives NoContactIcon, while an unknown or empty number gives DefaultContactIcon.
        assertSame(NoContactIcon.INSTANCE, helper.lookupContactType(null, "+15550001111"));
        assertSame(DefaultContactIcon.INSTANCE, helper.lookupContactType(null, "+15550009999"));
        assertSame(DefaultContactIcon.INSTANCE, helper.lookupContactType(null, ""));
    }

    @Test
    public void photosAndBirthdaysAreReadFromTheContacts() {
        // Without the permission the photo URI comes back empty, not null.
        assertEquals("", helper.getContactPhotoUri("+15550001111"));
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS);
        assertEquals("content://photos/ann", helper.getContactPhotoUri("+15550001111"));
        assertEquals("", helper.getContactPhotoUri("+15550009999"));
        // Events are keyed by raw contact id cast to int, each value a list of dates.
        SparseArray birthdays = helper.getContactEvents(true);
        assertEquals(List.of("1990-04-02"), birthdays.get((int) annRawId));
        // With false no entries come back, although Ann's birthday row exists.
        assertEquals(0, helper.getContactEvents(false).size());
    }

    @Test
    public void nameRowsBecomeContactsUnlessTheirAccountIsIgnored() {
        SparseArray contacts = new SparseArray();
        String name = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE;
        // An ignored account is written as name:type, matching the account set on Ann below.
        Set<String> ignored = new HashSet<>(Set.of("work:com.example"));
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.android.contacts/data"), null,
                "mimetype = ?", new String[]{name}, null)) {
            while (cursor.moveToNext()) {
                // Each structured-name row goes to a fresh MultiTask, which adds a Contact to the
                // shared array under its raw id.
                new MultiTask(ignored, name, contacts, 6).invoke(cursor);
            }
        }
        Contact ann = (Contact) contacts.get((int) annRawId);
        assertEquals("Ann", ann.firstName);
        // The full name comes out as "Ann Lee", built from the seeded name row.
        assertEquals("Ann Lee", ann.name);
        ContentValues work = new ContentValues();
        work.put("account_name", "work");
        work.put("account_type", "com.example");
        // Moves every raw contact, here only Ann, into the account that the ignored set names.
        context.getContentResolver().update(Uri.parse("content://com.android.contacts/raw_contacts"), work, null, null);
        SparseArray none = new SparseArray();
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.android.contacts/data"), null,
                "mimetype = ?", new String[]{name}, null)) {
            // Only the one name row is read; its account is now ignored, so nothing is added.
            cursor.moveToFirst();
            new MultiTask(ignored, name, none, 6).invoke(cursor);
        }
        assertEquals(0, none.size());
    }
}
