/*
 * Room's implementation of ContactsDatabase: SchemaCallback opens the schema, the invalidation
 * tracker watches the "contacts" and "groups" tables, and the dao is built once by DaoProvider on
 * the first contactsDao call.
 */
package com.goodwy.commons.databases;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import dao.ContactsDaoImpl;
import database.generated.DaoProvider;
import database.generated.SchemaCallback;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The implementation that Room generates for ContactsDatabase, opened through SchemaCallback.
 */
public final class ContactsDatabase_Impl extends ContactsDatabase {
    /**
     * Kotlin's lazy runs DaoProvider once, on first getValue, and returns that same dao
     * afterwards.
     */
    private final Lazy contactsDao = LazyKt.lazy(new DaoProvider(this, 0));

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new SchemaCallback(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are notified of changes only to the tables named here.
        return new InvalidationTracker(this, "contacts", "groups");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "contacts", "groups");
    }

    /** Lets the open delegate start the invalidation tracker on the opened connection. */
    public final void i(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public ContactsDaoImpl contactsDao() {
        return (ContactsDaoImpl) contactsDao.getValue();
    }
}
