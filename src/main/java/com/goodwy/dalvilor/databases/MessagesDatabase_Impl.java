/*
 * The database's open delegate is SchemaCallback. Its invalidation tracker watches six tables, and
 * clearAllTables empties those same six. dao() hands out one MessagesDao_Impl per database
 * instance, created on first use.
 */
package com.goodwy.dalvilor.databases;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import com.goodwy.dalvilor.interfaces.MessagesDao;
import com.goodwy.dalvilor.interfaces.MessagesDao_Impl;

import database.generated.SchemaCallback;

/**
 * The implementation that Room generates for MessagesDatabase, opened through SchemaCallback.
 */
public final class MessagesDatabase_Impl extends MessagesDatabase {
    /**
     * volatile lets the double-checked locking in dao() publish a fully built instance to other
     * threads.
     */
    private volatile MessagesDao messagesDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new SchemaCallback(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "conversations", "attachments", "message_attachments", "messages",
                "recycle_bin_messages", "drafts");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "conversations", "attachments", "message_attachments", "messages", "recycle_bin_messages",
                "drafts");
    }

    /** Lets the open delegate start the invalidation tracker on the opened connection. */
    public final void i(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public MessagesDao dao() {
        // The outer check skips the lock once the DAO exists. The check inside the lock stops two
        // threads that both saw null from each creating one.
        if (messagesDao == null) {
            synchronized (this) {
                if (messagesDao == null) {
                    messagesDao = new MessagesDao_Impl(this);
                }
            }
        }
        return messagesDao;
    }
}
