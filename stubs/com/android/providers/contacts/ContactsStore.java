// Stand-in for the device's contacts provider (ContactsContract, the "com.android.contacts"
// authority), which Robolectric lacks. Backed by SQLite: raw contacts, each its own contact with a
// display name and photo, and their data rows (structured names, phone numbers, organizations).
// It serves contacts, raw contacts, data, data/phones and phone_lookup/<number>, which matches
// numbers as PhoneNumberUtils.compare does. The start command and the tests register it; its
// subclass Private stands in for the maker's private contacts, served at p8.ContactUriHolder.uri.
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.List;

public class ContactsStore extends ContentProvider {
    private static final String DATA_VIEW = "SELECT d._id, d.raw_contact_id, r.contact_id, r.display_name, r.photo_uri,"
            + " r.photo_thumb_uri, r.starred, r.custom_ringtone, r.account_name, r.account_type, d.mimetype, d.data1 AS data1,"
            + " d.data2, d.data3, d.data4, d.data5, d.data6 FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id";

    private SQLiteOpenHelper helper;

    protected String databaseName() {
        return "contacts-store.db";
    }

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), databaseName(), null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, display_name TEXT,"
                        + " photo_uri TEXT, photo_thumb_uri TEXT, starred INTEGER DEFAULT 0, custom_ringtone TEXT,"
                        + " account_name TEXT, account_type TEXT)");
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT,"
                        + " data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT)");
                db.execSQL("CREATE VIEW data_view AS " + DATA_VIEW);
                db.execSQL("CREATE VIEW phones AS SELECT * FROM data_view WHERE mimetype = 'vnd.android.cursor.item/phone_v2'");
                db.execSQL("CREATE VIEW contacts AS SELECT contact_id AS _id, display_name, photo_uri, photo_thumb_uri, starred,"
                        + " custom_ringtone FROM raw_contacts GROUP BY contact_id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<String> path = uri.getPathSegments();
        if (path.get(0).equals("phone_lookup")) {
            String number = path.get(1);
            String[] columns = projection != null ? projection : new String[]{"_id", "display_name", "photo_uri", "number"};
            MatrixCursor result = new MatrixCursor(columns);
            try (Cursor phones = db.rawQuery("SELECT contact_id AS _id, display_name, photo_uri, photo_thumb_uri, data1 AS number"
                    + " FROM phones", null)) {
                while (phones.moveToNext()) {
                    if (PhoneNumberUtils.compare(number, phones.getString(4))) {
                        Object[] row = new Object[columns.length];
                        for (int i = 0; i < columns.length; i++) {
                            row[i] = phones.getString(phones.getColumnIndexOrThrow(columns[i]));
                        }
                        result.addRow(row);
                    }
                }
            }
            return result;
        }
        // An id at the end of the Uri, as in contacts/5, is ignored here, so every row of the
        // table comes back; the platform provider narrows the result to that id.
        String table = path.get(0).equals("data") ? (path.size() > 1 ? path.get(1) : "data_view") : path.get(0);
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = uri.getPathSegments().get(0);
        long id = helper.getWritableDatabase().insert(table, null, values);
        if (table.equals("raw_contacts") && !values.containsKey("contact_id")) {
            ContentValues contact = new ContentValues();
            contact.put("contact_id", id);
            helper.getWritableDatabase().update(table, contact, "_id = ?", new String[]{String.valueOf(id)});
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // As in query, a trailing id is ignored, so an update without a selection changes every
        // row of the table.
        return helper.getWritableDatabase().update(uri.getPathSegments().get(0), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Here a delete removes rows at once and leaves a raw contact's data rows behind; the
        // platform provider only marks raw contacts deleted for callers that are not sync
        // adapters.
        return helper.getWritableDatabase().delete(uri.getPathSegments().get(0), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // The platform contacts provider returns a MIME type for each Uri it serves, while this
        // stub gives null for all.
        return null;
    }

    /**
     * Adds the contacts of a sample, one per line: name, phone number and, for a company's
     * contact, the company. Lines starting with # are comments.
     */
    public static void seed(Context context, String authority, Reader sample) throws IOException {
        BufferedReader reader = new BufferedReader(sample);
        Uri base = Uri.parse("content://" + authority);
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] field = line.split("\t");
            ContentValues raw = new ContentValues();
            raw.put("display_name", field[0]);
            long rawId = ContentUris.parseId(context.getContentResolver().insert(Uri.withAppendedPath(base, "raw_contacts"), raw));
            String[] name = field[0].split(" ", 2);
            addData(context, base, rawId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, field[0], name[0],
                    name.length > 1 ? name[1] : "");
            addData(context, base, rawId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, field[1], "2", null);
            if (field.length > 2) {
                addData(context, base, rawId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, field[2], null, null);
            }
        }
    }

    private static void addData(Context context, Uri base, long rawId, String mimetype, String data1, String data2, String data3) {
        ContentValues row = new ContentValues();
        row.put("raw_contact_id", rawId);
        row.put("mimetype", mimetype);
        row.put("data1", data1);
        row.put("data2", data2);
        row.put("data3", data3);
        context.getContentResolver().insert(Uri.withAppendedPath(base, "data"), row);
    }

    /** The maker's private contacts, in a database of their own. */
    public static final class Private extends ContactsStore {
        @Override
        protected String databaseName() {
            return "private-contacts-store.db";
        }
    }
}
