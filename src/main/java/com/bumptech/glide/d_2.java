/*
 * Builds SimpleContact objects from contacts-provider rows, makes a thread title from names, and
 * reads theme colours. getContactsFromCursor groups rows by raw contact id, fills each contact's
 * fields as rows of each mimetype arrive, then keeps only contacts that have a phone row. The
 * three colour getters share themeColor, which reads one attribute from the context's theme.
 */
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
    public static ArrayList getContactsFromCursor(Context context, Cursor cursor) {
        // Insertion order keeps the contacts in the order their raw ids first appear in the
        // cursor.
        LinkedHashMap<Integer, SimpleContact> byRawId = new LinkedHashMap<>();
        if (cursor != null) {
            // Try-with-resources closes the cursor, even when getColumnIndexOrThrow throws because
            // a column is missing.
            try (Cursor rows = cursor) {
                while (rows.moveToNext()) {
                    int rawId = rows.getInt(rows.getColumnIndexOrThrow("raw_contact_id"));
                    SimpleContact contact = byRawId.get(rawId);
                    // Name, contact id and photo come only from a raw contact's first row; its
                    // later rows only add data.
                    if (contact == null) {
                        String name = rows.getString(rows.getColumnIndexOrThrow("display_name"));
                        contact = new SimpleContact(rawId, name == null ? "" : name, null);
                        contact.contactId = rows.getInt(rows.getColumnIndexOrThrow("contact_id"));
                        String photo = rows.getString(rows.getColumnIndexOrThrow("photo_thumb_uri"));
                        contact.photoUri = photo == null ? "" : photo;
                        byRawId.put(rawId, contact);
                    }
                    String value = rows.getString(rows.getColumnIndexOrThrow("data1"));
                    // A phone row with a null number still sets phoneNumber to "", so that contact
                    // is kept.
                    value = value == null ? "" : value;
                    String mimetype = rows.getString(rows.getColumnIndexOrThrow("mimetype"));
                    // Each organization row overwrites the company, so the last one wins; the null
                    // check keeps the first phone number.
                    if (ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(mimetype)) {
                        contact.company = value;
                    } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimetype) && contact.phoneNumber == null) {
                        contact.phoneNumber = value;
                    }
                }
            }
        }
        ArrayList contacts = new ArrayList();
        for (SimpleContact contact : byRawId.values()) {
            // Contacts with no phone row, for example those with only an organization row, are
            // left out.
            if (contact.phoneNumber != null) {
                contacts.add(contact);
            }
        }
        return contacts;
    }

    /** A thread's title made from its participants' names. */
    public static String getThreadTitle(java.util.List participants) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (Object participant : participants) {
            names.add(((SimpleContact) participant).getName());
        }
        // Names "Ann" and "Bob" give "Ann, Bob"; no participants give "".
        return android.text.TextUtils.join(", ", names);
    }

    /** The theme's primary text colour. */
    public static int getPrimaryTextColor(Context context) {
        return themeColor(context, android.R.attr.textColorPrimary);
    }

    /** The theme's accent colour. */
    public static int getAccentColor(Context context) {
        return themeColor(context, android.R.attr.colorAccent);
    }

    /** The theme's background colour. */
    public static int getBackgroundColor(Context context) {
        return themeColor(context, android.R.attr.colorBackground);
    }

    private static int themeColor(Context context, int attr) {
        android.content.res.TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            // Opaque black is the fallback when the theme defines no colour for the attribute.
            return array.getColor(0, 0xFF000000);
        } finally {
            // Recycled in finally, so the array is given back even if getColor throws.
            array.recycle();
        }
    }
}
