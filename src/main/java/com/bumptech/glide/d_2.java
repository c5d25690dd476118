package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.goodwy.commons.models.SimpleContact;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The app's contact helpers.
 */
public abstract class d_2 {
    /**
     * The contacts of a DelayUtilsKt.queryContacts cursor, one per raw contact that has a phone
     * number, with its first number and its company; the cursor is closed. A null cursor gives none.
     */
    public static ArrayList J(Context context, Cursor cursor) {
        LinkedHashMap<Integer, SimpleContact> byRawId = new LinkedHashMap<>();
        if (cursor != null) {
            try (Cursor rows = cursor) {
                while (rows.moveToNext()) {
                    int rawId = rows.getInt(0);
                    SimpleContact contact = byRawId.get(rawId);
                    if (contact == null) {
                        String name = rows.isNull(2) ? "" : rows.getString(2);
                        contact = new SimpleContact(rawId, name, null);
                        contact.contactId = rows.getInt(1);
                        contact.photoUri = rows.isNull(3) ? "" : rows.getString(3);
                        byRawId.put(rawId, contact);
                    }
                    String value = rows.isNull(5) ? "" : rows.getString(5);
                    if (ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(rows.getString(4))) {
                        contact.company = value;
                    } else if (contact.phoneNumber == null) {
                        contact.phoneNumber = value;
                    }
                }
            }
        }
        ArrayList contacts = new ArrayList();
        for (SimpleContact contact : byRawId.values()) {
            if (contact.phoneNumber != null) {
                contacts.add(contact);
            }
        }
        return contacts;
    }
}
