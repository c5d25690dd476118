package com.goodwy.commons.databases;

import androidx.room.RoomDatabase;

import dao.ContactsDaoImpl;

/**
 * The local contacts database ("local_contacts.db"): contacts kept by the app rather than the
 * device, and their groups. AppHelpers.getContactsDatabase opens the one instance.
 */
public abstract class ContactsDatabase extends RoomDatabase {
    /**
     * volatile, so a thread that reads it sees an instance stored by another thread.
     */
    public static volatile ContactsDatabase instance;

    public abstract ContactsDaoImpl contactsDao();
}
