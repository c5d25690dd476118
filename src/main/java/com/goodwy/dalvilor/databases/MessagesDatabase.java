package com.goodwy.dalvilor.databases;

import androidx.room.RoomDatabase;

import com.goodwy.dalvilor.interfaces.MessagesDao;

/**
 * The app's messages database: its conversations, messages, attachments, drafts and the messages
 * moved to the recycle bin.
 */
public abstract class MessagesDatabase extends RoomDatabase {
    /**
     * Each call returns the same DAO instance, created on first use.
     */
    public abstract MessagesDao dao();
}
