package com.goodwy.dalvilor.interfaces;

import androidx.room.RoomDatabase;

import java.util.List;

import models.Conversation;
import models.ThreadItem;

/**
 * The messages database's queries.
 */
public abstract class MessagesDao {
    /**
     * Every query and write in the implementation runs against this database.
     */
    public final RoomDatabase database;

    protected MessagesDao(RoomDatabase database) {
        this.database = database;
    }

    /** The thread's messages that are in the recycle bin. */
    public abstract List<ThreadItem> findThreads(long threadId);

    /** The thread's scheduled messages, which only this database holds. */
    public abstract List<ThreadItem> getScheduledMessages(long threadId);

    /** The conversations that have messages in the recycle bin, newest first. */
    public abstract List<Conversation> getRecycleBinConversations();

    /** Deletes the message, and its place in the recycle bin. */
    public abstract void deleteMessage(long id);

    /**
     * Written with INSERT OR REPLACE, so a row that clashes on a key is replaced.
     */
    public abstract void insertConversation(Conversation conversation);

    /** The conversations marked archived, newest first. */
    public abstract List<Conversation> getArchivedConversations();

    /** The conversation of the thread, or null. */
    public abstract Conversation getThread(long threadId);

    /**
     * Moves the message with this id to threadId.
     */
    public abstract void moveMessagesToThread(long id, long threadId);

    /**
     * Replaces clashing rows; participants and attachment are always stored as '[]' and NULL.
     */
    public abstract void insertMessages(List<ThreadItem> messages);

    /**
     * A clashing entry is replaced, so a second call overwrites deletedTs.
     */
    public abstract void insertRecycleBinEntry(long id, long deletedTs);

    /** Sets the conversation's snippet and date to those of its newest message not in the recycle bin. */
    public abstract void updateLastMessage(long threadId);
}
