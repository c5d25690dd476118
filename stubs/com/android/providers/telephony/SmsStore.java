// Stand-in for the device's SMS/MMS store (the Telephony provider behind the "sms", "mms" and
// "mms-sms" authorities), which Robolectric lacks. Backed by SQLite with the columns that the app
// reads: SMS rows, MMS rows with their parts and addresses, and threads keyed by their recipients'
// canonical addresses. A thread's date, snippet, read state and message count come from its
// messages, as on a device. The start command and the tests register it for the three authorities.
package com.android.providers.telephony;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class SmsStore extends ContentProvider {
    private static final String[] SMS_BOXES = {"", "inbox", "sent", "draft", "outbox", "failed", "queued"};

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "sms-store.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)");
                db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, recipient_ids TEXT, archived INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT,"
                        + " person INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0,"
                        + " status INTEGER DEFAULT -1, type INTEGER, reply_path_present INTEGER, subject TEXT, body TEXT,"
                        + " service_center TEXT, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0,"
                        + " creator TEXT, seen INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, date INTEGER,"
                        + " date_sent INTEGER DEFAULT 0, msg_box INTEGER, read INTEGER DEFAULT 0, m_id TEXT, sub TEXT,"
                        + " sub_cs INTEGER, ct_t TEXT, ct_l TEXT, exp INTEGER, m_cls TEXT, m_type INTEGER, v INTEGER,"
                        + " m_size INTEGER, pri INTEGER, rr INTEGER, rpt_a INTEGER, resp_st INTEGER, st INTEGER, tr_id TEXT,"
                        + " retr_st INTEGER, retr_txt TEXT, retr_txt_cs INTEGER, read_status INTEGER, ct_cls INTEGER,"
                        + " resp_txt TEXT, d_tm INTEGER, d_rpt INTEGER, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1,"
                        + " seen INTEGER DEFAULT 0, creator TEXT, text_only INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY AUTOINCREMENT, mid INTEGER, seq INTEGER DEFAULT 0,"
                        + " ct TEXT, name TEXT, chset INTEGER, cd TEXT, fn TEXT, cid TEXT, cl TEXT, ctt_s INTEGER, ctt_t TEXT,"
                        + " _data TEXT, text TEXT)");
                db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, contact_id INTEGER,"
                        + " address TEXT, type INTEGER, charset INTEGER)");
                db.execSQL("CREATE VIEW messages AS SELECT thread_id, date, body AS snippet, read FROM sms"
                        + " UNION ALL SELECT thread_id, date * 1000, sub, read FROM pdu");
                db.execSQL("CREATE VIEW conversations AS SELECT _id, recipient_ids, archived,"
                        + " (SELECT MAX(date) FROM messages m WHERE m.thread_id = t._id) AS date,"
                        + " (SELECT snippet FROM messages m WHERE m.thread_id = t._id ORDER BY date DESC LIMIT 1) AS snippet,"
                        + " (SELECT MIN(read) FROM messages m WHERE m.thread_id = t._id) AS read,"
                        + " (SELECT COUNT(*) FROM messages m WHERE m.thread_id = t._id) AS message_count"
                        + " FROM threads t");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The table or view a URI reads or writes, and the row it names, if any. */
    private static final class Target {
        String table;
        String idColumn = "_id";
        String id;
        int smsType;
    }

    private static Target target(Uri uri) {
        Target target = new Target();
        List<String> path = uri.getPathSegments();
        String first = path.isEmpty() ? "" : path.get(0);
        switch (uri.getAuthority()) {
            case "sms":
                target.table = "sms";
                for (int box = 1; box < SMS_BOXES.length; box++) {
                    if (SMS_BOXES[box].equals(first)) {
                        target.smsType = box;
                        first = path.size() > 1 ? path.get(1) : "";
                    }
                }
                target.id = first.isEmpty() ? null : first;
                return target;
            case "mms":
                if (first.equals("part")) {
                    target.table = "part";
                    target.id = path.size() > 1 ? path.get(1) : null;
                } else if (path.size() > 1 && path.get(1).equals("addr")) {
                    target.table = "addr";
                    target.idColumn = "msg_id";
                    target.id = first;
                } else if (path.size() > 1 && path.get(1).equals("part")) {
                    target.table = "part";
                    target.idColumn = "mid";
                    target.id = first;
                } else {
                    target.table = "pdu";
                    target.id = first.isEmpty() || !Character.isDigit(first.charAt(0)) ? null : first;
                }
                return target;
            default:
                target.table = first.equals("canonical-addresses") ? "canonical_addresses" : "conversations";
                target.id = path.size() > 1 && !first.equals("canonical-addresses") ? path.get(1) : null;
                return target;
        }
    }

    private static String where(Target target, String selection) {
        if (target.id == null) {
            return selection;
        }
        String byId = target.idColumn + " = " + Long.parseLong(target.id);
        return selection == null || selection.isEmpty() ? byId : byId + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if ("mms-sms".equals(uri.getAuthority()) && uri.getPath().startsWith("/threadID")) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{threadId(uri.getQueryParameters("recipient"))});
            return cursor;
        }
        Target target = target(uri);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(target.table);
        return builder.query(helper.getReadableDatabase(), projection, where(target, selection), selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target target = target(uri);
        ContentValues row = new ContentValues(values);
        if (target.table.equals("sms")) {
            if (target.smsType != 0 && !row.containsKey("type")) {
                row.put("type", target.smsType);
            }
            if (!row.containsKey("thread_id") || row.getAsLong("thread_id") == null || row.getAsLong("thread_id") <= 0) {
                row.put("thread_id", threadId(List.of(row.getAsString("address"))));
            }
            if (!row.containsKey("date")) {
                row.put("date", System.currentTimeMillis());
            }
        } else if (target.id != null) {
            row.put(target.idColumn, Long.parseLong(target.id));
        }
        long id = helper.getWritableDatabase().insert(target.table, null, row);
        Uri inserted = ContentUris.withAppendedId(target.table.equals("part") ? Uri.parse("content://mms/part") : uri, id);
        getContext().getContentResolver().notifyChange(inserted, null);
        return inserted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = target(uri);
        int count = helper.getWritableDatabase().update(target.table, values, where(target, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = target(uri);
        // Deleting a conversation removes only its SMS rows in this stub, unlike the device's
        // provider, which also deletes the thread's MMS messages; here the pdu rows, and the
        // thread itself, stay.
        String table = target.table.equals("conversations") ? "sms" : target.table;
        String column = target.table.equals("conversations") ? "thread_id" : target.idColumn;
        String byId = target.id == null ? selection : column + " = " + Long.parseLong(target.id)
                + (selection == null ? "" : " AND (" + selection + ")");
        int count = helper.getWritableDatabase().delete(table, byId, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /** An MMS part's data, kept in a file of its own, made on the first write as on a device. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target target = target(uri);
        String path = null;
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        }
        if (path == null && mode.contains("w")) {
            path = new File(getContext().getFilesDir(), "mms-part-" + target.id).getPath();
            ContentValues values = new ContentValues();
            values.put("_data", path);
            update(uri, values, null, null);
        }
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // Every URI gives null in this stub, unlike the device's SMS and MMS providers, which give
        // a MIME type for the URIs they serve.
        return null;
    }

    /** The thread of exactly these recipients, made when there is none yet, as the device does. */
    private long threadId(List<String> recipients) {
        SQLiteDatabase db = helper.getWritableDatabase();
        List<Long> ids = new ArrayList<>();
        for (String address : recipients) {
            long id;
            // A recipient matches a stored canonical address only when the two strings are equal
            // in this stub, unlike the device, which compares phone numbers loosely, so two
            // spellings of one number give two threads here.
            try (Cursor cursor = db.query("canonical_addresses", new String[]{"_id"}, "address = ?",
                    new String[]{address}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(0);
                } else {
                    ContentValues row = new ContentValues();
                    row.put("address", address);
                    id = db.insert("canonical_addresses", null, row);
                }
            }
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        ids.sort(null);
        StringBuilder recipientIds = new StringBuilder();
        for (Long id : ids) {
            recipientIds.append(recipientIds.length() == 0 ? "" : " ").append(id);
        }
        try (Cursor cursor = db.query("threads", new String[]{"_id"}, "recipient_ids = ?",
                new String[]{recipientIds.toString()}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues row = new ContentValues();
        row.put("recipient_ids", recipientIds.toString());
        return db.insert("threads", null, row);
    }

    /**
     * Adds the sample messages of a tab-separated file, one a line: the address, the date in ms,
     * the box (1 received, 2 sent), read (0 or 1) and the text. Lines starting with '#' are
     * comments.
     */
    public static void seed(Context context, Reader sample) throws IOException {
        BufferedReader reader = new BufferedReader(sample);
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] field = line.split("\t", 5);
            ContentValues row = new ContentValues();
            row.put("address", field[0]);
            row.put("date", Long.parseLong(field[1]));
            row.put("type", Integer.parseInt(field[2]));
            row.put("read", Integer.parseInt(field[3]));
            row.put("body", field[4]);
            context.getContentResolver().insert(Uri.parse("content://sms"), row);
        }
    }
}
