/*
 * Every method runs one block through DBUtil.performBlocking. Reads pass read-only with no
 * transaction, and writes pass writable inside a transaction. Reads step their statement and map
 * each row by column position through readMessages or readConversations. Those positions follow
 * the column lists that insertMessages and insertConversation write. Single-row lookups return
 * null when nothing matches.
 */
package com.goodwy.dalvilor.interfaces;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import models.Conversation;
import models.ThreadItem;

/**
 * The implementation that Room generates for MessagesDao. A message's participants and attachment
 * are JSON that no built code reads; they are left empty.
 */
public final class MessagesDao_Impl extends MessagesDao {
    public MessagesDao_Impl(RoomDatabase database) {
        super(database);
    }

    @Override
    public List<ThreadItem> findThreads(long threadId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // The inner join keeps only the thread's messages that have a recycle bin row.
            try (SQLiteStatement statement = connection.prepare("SELECT messages.* FROM messages INNER JOIN recycle_bin_messages"
                    + " ON messages.id = recycle_bin_messages.id WHERE messages.thread_id = ?")) {
                statement.bindLong(1, threadId);
                return readMessages(statement);
            }
        });
    }

    @Override
    public List<ThreadItem> getScheduledMessages(long threadId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            try (SQLiteStatement statement = connection.prepare("SELECT * FROM messages WHERE thread_id = ? AND is_scheduled = 1")) {
                statement.bindLong(1, threadId);
                return readMessages(statement);
            }
        });
    }

    /**
     * Positions 0–14 follow the messages column order. Position 4 (participants) and position 9
     * (attachment) are not read: participants become an empty list and attachment becomes null.
     */
    private static List<ThreadItem> readMessages(SQLiteStatement statement) {
        List<ThreadItem> result = new ArrayList<>();
        while (statement.step()) {
            result.add(new ThreadItem(statement.getLong(0), statement.getText(1), statement.getInt(2),
                    statement.getInt(3), new ArrayList(), statement.getInt(5), statement.getInt(6) != 0,
                    statement.getLong(7), statement.getInt(8) != 0, null, statement.getText(10),
                    statement.getText(11), statement.getText(12), statement.getInt(13), statement.getInt(14) != 0));
        }
        return result;
    }

    @Override
    public List<Conversation> getRecycleBinConversations() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            // The IN subquery lists each thread once, so a conversation with several recycled
            // messages appears only once.
            try (SQLiteStatement statement = connection.prepare("SELECT * FROM conversations WHERE thread_id IN"
                    + " (SELECT messages.thread_id FROM messages INNER JOIN recycle_bin_messages"
                    + " ON messages.id = recycle_bin_messages.id) ORDER BY date DESC")) {
                return readConversations(statement);
            }
        });
    }

    @Override
    public List<Conversation> getArchivedConversations() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            try (SQLiteStatement statement = connection.prepare("SELECT * FROM conversations WHERE archived = 1 ORDER BY date DESC")) {
                return readConversations(statement);
            }
        });
    }

    @Override
    public Conversation getThread(long threadId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            try (SQLiteStatement statement = connection.prepare("SELECT * FROM conversations WHERE thread_id = ?")) {
                statement.bindLong(1, threadId);
                List<Conversation> result = readConversations(statement);
                // When several rows match, only the first one returned is used.
                return result.isEmpty() ? null : result.get(0);
            }
        });
    }

    /**
     * Positions 0–14 match insertConversation's column list. Columns 3, 6 and 8–11 plus 13–14
     * become booleans through != 0, while 2 and 12 stay ints.
     */
    private static List<Conversation> readConversations(SQLiteStatement statement) {
        List<Conversation> result = new ArrayList<>();
        while (statement.step()) {
            result.add(new Conversation(statement.getLong(0), statement.getText(1), statement.getInt(2),
                    statement.getInt(3) != 0, statement.getText(4), statement.getText(5), statement.getInt(6) != 0,
                    statement.getText(7), statement.getInt(8) != 0, statement.getInt(9) != 0,
                    statement.getInt(10) != 0, statement.getInt(11) != 0, statement.getInt(12),
                    statement.getInt(13) != 0, statement.getInt(14) != 0));
        }
        return result;
    }

    @Override
    public void deleteMessage(long id) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // Both deletes share one transaction. An id with no row in either table deletes
            // nothing and raises no error.
            for (String sql : new String[]{"DELETE FROM messages WHERE id = ?", "DELETE FROM recycle_bin_messages WHERE id = ?"}) {
                try (SQLiteStatement statement = connection.prepare(sql)) {
                    statement.bindLong(1, id);
                    statement.step();
                }
            }
            return null;
        });
    }

    @Override
    public void insertConversation(Conversation conversation) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // A row that clashes on a unique key is replaced whole, not merged.
            try (SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `conversations` (`thread_id`,`snippet`,"
                    + "`date`,`read`,`title`,`photo_uri`,`is_group_conversation`,`phone_number`,`is_scheduled`,"
                    + "`uses_custom_title`,`archived`,`deleted`,`unread_count`,`is_company`,`is_blocked`)"
                    + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
                statement.bindLong(1, conversation.id);
                statement.bindText(2, conversation.snippet);
                statement.bindLong(3, conversation.date);
                statement.bindBoolean(4, conversation.read);
                statement.bindText(5, conversation.title);
                statement.bindText(6, conversation.photoUri);
                statement.bindBoolean(7, conversation.isGroupConversation);
                statement.bindText(8, conversation.phoneNumber);
                statement.bindBoolean(9, conversation.isScheduled);
                statement.bindBoolean(10, conversation.usesCustomTitle);
                statement.bindBoolean(11, conversation.isArchived);
                statement.bindBoolean(12, conversation.isDeleted);
                statement.bindLong(13, conversation.unreadCount);
                statement.bindBoolean(14, conversation.isCompany);
                statement.bindBoolean(15, conversation.isBlocked);
                statement.step();
            }
            return null;
        });
    }

    @Override
    public void moveMessagesToThread(long id, long threadId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            try (SQLiteStatement statement = connection.prepare("UPDATE messages SET thread_id = ? WHERE id = ?")) {
                statement.bindLong(1, threadId);
                statement.bindLong(2, id);
                statement.step();
            }
            return null;
        });
    }

    @Override
    public void insertMessages(List<ThreadItem> messages) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // The statement is prepared once for the whole list, with participants fixed to '[]'
            // and attachment to NULL. An empty list writes nothing.
            try (SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `messages` (`id`,`body`,`type`,`status`,"
                    + "`participants`,`date`,`read`,`thread_id`,`is_mms`,`attachment`,`sender_phone_number`,`sender_name`,"
                    + "`sender_photo_uri`,`subscription_id`,`is_scheduled`) VALUES (?,?,?,?,'[]',?,?,?,?,NULL,?,?,?,?,?)")) {
                for (ThreadItem message : messages) {
                    statement.bindLong(1, message.id);
                    statement.bindText(2, message.body);
                    statement.bindLong(3, message.type);
                    statement.bindLong(4, message.status);
                    statement.bindLong(5, message.date);
                    statement.bindBoolean(6, message.read);
                    statement.bindLong(7, message.threadId);
                    // The is_mms column takes the item's state field.
                    statement.bindBoolean(8, message.state);
                    statement.bindText(9, message.senderPhoneNumber);
                    statement.bindText(10, message.senderName);
                    statement.bindText(11, message.senderPhotoUri);
                    statement.bindLong(12, message.subscriptionId);
                    statement.bindBoolean(13, message.scheduled);
                    statement.step();
                    // reset lets the same statement run again with the next message's values.
                    statement.reset();
                }
            }
            return null;
        });
    }

    @Override
    public void insertRecycleBinEntry(long id, long deletedTs) {
        DBUtil.performBlocking(database, false, true, connection -> {
            try (SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `recycle_bin_messages` (`id`,`deleted_ts`) VALUES (?,?)")) {
                statement.bindLong(1, id);
                statement.bindLong(2, deletedTs);
                statement.step();
            }
            return null;
        });
    }

    @Override
    public void updateLastMessage(long threadId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            // The numbered ?1 lets one binding serve all four uses of the thread id. For example,
            // if a thread has messages dated 100 and 200 and the one at 200 is recycled, the
            // conversation takes the body and date of the message at 100.
            String newest = "FROM messages WHERE thread_id = ?1 AND id NOT IN (SELECT id FROM recycle_bin_messages)"
                    + " ORDER BY date DESC LIMIT 1";
            // The EXISTS guard leaves the conversation unchanged when all its messages are
            // recycled or it has none, instead of writing null into snippet and date.
            try (SQLiteStatement statement = connection.prepare("UPDATE conversations SET snippet = (SELECT body " + newest
                    + "), date = (SELECT date " + newest + ") WHERE thread_id = ?1 AND EXISTS (SELECT id " + newest + ")")) {
                statement.bindLong(1, threadId);
                statement.step();
            }
            return null;
        });
    }
}
