// Stand-in for the device's blocked-number store (BlockedNumberContract, the
// "com.android.blockednumber" authority), which Robolectric lacks: the blocked table on SQLite,
// with its original and E.164 numbers, and the is_blocked call, which matches numbers as
// PhoneNumberUtils.compare does. The start command and the tests register it.
package com.android.providers.blockednumber;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;

public final class BlockedNumberStore extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "blocked-numbers.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY AUTOINCREMENT, original_number TEXT, e164_number TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query("blocked", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insert("blocked", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Here update changes rows, while the platform's blocked-number provider refuses updates
        // with UnsupportedOperationException.
        return helper.getWritableDatabase().update("blocked", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete("blocked", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Bundle call(String method, String number, Bundle extras) {
        Bundle result = new Bundle();
        if ("is_blocked".equals(method)) {
            boolean blocked = false;
            try (Cursor cursor = query(null, new String[]{"original_number"}, null, null, null)) {
                while (cursor.moveToNext()) {
                    blocked |= PhoneNumberUtils.compare(number, cursor.getString(0));
                }
            }
            result.putBoolean("blocked", blocked);
        }
        // A method other than is_blocked gives an empty bundle here; the platform provider throws
        // IllegalArgumentException for an unsupported method.
        return result;
    }
}
