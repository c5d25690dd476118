/*
 * Describes the on-disk schema of two Room databases, contacts and messages, to Room's open step,
 * with the field kind choosing which one each instance serves. For a new file Room calls
 * createAllTables, which builds the tables and then writes room_master_table with the identity
 * hash also passed to the constructor. dropAllTables removes the data tables, and onPreMigrate
 * runs before migrations. onValidateSchema builds the expected TableInfo of every table and
 * compares it with what TableInfo.read finds. The DDL strings and the expected TableInfo objects
 * describe the same tables, so they must be edited together.
 */
package database.generated;

import com.goodwy.commons.databases.ContactsDatabase_Impl;
import com.goodwy.dalvilor.databases.MessagesDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.collections.CollectionsKt;

/**
 * Each instance is tied to one database by the constructor used, and since both fields are final
 * it cannot be switched to the other schema later.
 */
public final class SchemaCallback extends RoomOpenDelegate {
    /**
     * 0 for contacts and 1 for messages; only the two constructors set it, and every switch and
     * the if in onValidateSchema send any value other than 0 down the messages path.
     */
    public final int kind;

    /**
     * Typed as the common supertype so one field serves both kinds; onOpen casts it back, which
     * works because each constructor pairs its kind with its own database type.
     */
    public final RoomDatabase database;

    public SchemaCallback(ContactsDatabase_Impl contactsDatabase) {
        // Schema version 4, then the identity hash and a second hash for the contacts schema; the
        // first literal is the same one createAllTables writes into room_master_table for kind 0,
        // so the two must change together.
        super(4, "2111dd29af746f78a9f3db5c1d715084", "96c914111fc5a77c76ade416e0ed3077");
        this.kind = 0;
        this.database = contactsDatabase;
    }

    public SchemaCallback(MessagesDatabase_Impl messagesDatabase) {
        // Schema version 11 for messages; as with contacts, the first hash is the same literal
        // that createAllTables inserts for this kind, so keep them in step.
        super(11, "eef41d1cc917196a771e750794d4ddce", "39d0f9d429d3d8d81622749e758820d7");
        this.kind = 1;
        this.database = messagesDatabase;
    }

    @Override
    public final void createAllTables(SQLiteConnection db) {
        // Kind 0 builds the two contacts tables and every other kind the six messages tables; each
        // branch ends by writing its identity hash, so a new file records which schema created it.
        switch (this.kind) {
            case 0:
                // Every column but id, photo and ringtone is NOT NULL; these flags are exactly
                // what onValidateSchema checks through its notNull arguments, so changing one here
                // without the other makes validation fail.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prefix` TEXT NOT NULL, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `photo` BLOB, `photo_uri` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `events` TEXT NOT NULL, `starred` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `notes` TEXT NOT NULL, `groups` TEXT NOT NULL, `company` TEXT NOT NULL, `job_position` TEXT NOT NULL, `websites` TEXT NOT NULL, `relations` TEXT NOT NULL, `ims` TEXT NOT NULL, `ringtone` TEXT)");
                // Though id is already the primary key, this named index must exist because
                // onValidateSchema lists index_contacts_id among the expected indices of contacts.
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_id` ON `contacts` (`id`)");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
                // IF NOT EXISTS together with INSERT OR REPLACE on the fixed key 42 keeps
                // room_master_table at one hash row even when this runs on a file that already
                // holds it.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2111dd29af746f78a9f3db5c1d715084')");
                return;
            default:
                // Unlike the contacts ids, thread_id is declared NOT NULL, which is why
                // onValidateSchema marks it notNull true while contacts id is false.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `conversations` (`thread_id` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `photo_uri` TEXT NOT NULL, `is_group_conversation` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `is_scheduled` INTEGER NOT NULL, `uses_custom_title` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `is_company` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_thread_id` ON `conversations` (`thread_id`)");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `message_id` INTEGER NOT NULL, `uri_string` TEXT NOT NULL, `mimetype` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `filename` TEXT NOT NULL)");
                // UNIQUE on message_id allows at most one attachments row per message id; a second
                // insert for the same message id fails unless the statement carries a conflict
                // clause.
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_attachments_message_id` ON `attachments` (`message_id`)");
                // message_attachments, messages and drafts get no index of their own, matching the
                // empty index sets built for them in onValidateSchema.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `message_attachments` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `attachments` TEXT NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `participants` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `thread_id` INTEGER NOT NULL, `is_mms` INTEGER NOT NULL, `attachment` TEXT, `sender_phone_number` TEXT NOT NULL, `sender_name` TEXT NOT NULL, `sender_photo_uri` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `is_scheduled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `recycle_bin_messages` (`id` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recycle_bin_messages_id` ON `recycle_bin_messages` (`id`)");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `drafts` (`thread_id` INTEGER NOT NULL, `body` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))");
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the messages hash, the same literal handed to the version 11 constructor.
                SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eef41d1cc917196a771e750794d4ddce')");
                return;
        }
    }

    /**
     * Drops only the data tables of the chosen kind and leaves room_master_table in place; SQLite
     * removes each table's indices with it, and IF EXISTS lets this run on a file where some
     * tables are missing.
     */
    @Override
    public final void dropAllTables(SQLiteConnection db) {
        switch (this.kind) {
            case 0:
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `contacts`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `groups`");
                return;
            default:
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `conversations`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `attachments`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `message_attachments`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `messages`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `recycle_bin_messages`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `drafts`");
                return;
        }
    }

    /**
     * No extra step runs after the tables are created, for either kind.
     */
    @Override
    public final void onCreate(SQLiteConnection db) {
    }

    @Override
    public final void onOpen(SQLiteConnection db) {
        switch (this.kind) {
            // Each branch casts to the type its kind was constructed with and passes the open
            // connection on; a kind other than 0 always takes the messages cast.
            case 0:
                ((ContactsDatabase_Impl) this.database).i(db);
                return;
            default:
                ((MessagesDatabase_Impl)this.database).i(db);
                return;
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection db) {
    }

    /**
     * Both kinds make the same call, removing full-text-search sync triggers before migration
     * steps run on the connection.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection db) {
        switch (this.kind) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    // Compares each table's expected schema with the one found in the database
    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection db) {
        ValidationResult result;
        // Contacts path: contacts is checked first and groups is read only once contacts matches,
        // so a failure message names at most one table.
        if (this.kind == 0) {
            Map<String, TableInfo.Column> contactsColumns = new LinkedHashMap<>();
            // Arguments are name, type, notNull, primary key position and default value; id is
            // nullable here because its DDL lacks NOT NULL, and 1 marks it as the first primary
            // key column while every other column gets 0.
            contactsColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            contactsColumns.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, 1));
            contactsColumns.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
            contactsColumns.put("middle_name", new TableInfo.Column("middle_name", "TEXT", true, 0, null, 1));
            contactsColumns.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, 1));
            contactsColumns.put("suffix", new TableInfo.Column("suffix", "TEXT", true, 0, null, 1));
            contactsColumns.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
            contactsColumns.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, 1));
            contactsColumns.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", true, 0, null, 1));
            contactsColumns.put("phone_numbers", new TableInfo.Column("phone_numbers", "TEXT", true, 0, null, 1));
            contactsColumns.put("emails", new TableInfo.Column("emails", "TEXT", true, 0, null, 1));
            contactsColumns.put("events", new TableInfo.Column("events", "TEXT", true, 0, null, 1));
            contactsColumns.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, 1));
            contactsColumns.put("addresses", new TableInfo.Column("addresses", "TEXT", true, 0, null, 1));
            contactsColumns.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
            contactsColumns.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, 1));
            contactsColumns.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
            contactsColumns.put("job_position", new TableInfo.Column("job_position", "TEXT", true, 0, null, 1));
            contactsColumns.put("websites", new TableInfo.Column("websites", "TEXT", true, 0, null, 1));
            contactsColumns.put("relations", new TableInfo.Column("relations", "TEXT", true, 0, null, 1));
            contactsColumns.put("ims", new TableInfo.Column("ims", "TEXT", true, 0, null, 1));
            contactsColumns.put("ringtone", new TableInfo.Column("ringtone", "TEXT", false, 0, null, 1));
            // No table declares foreign keys, so each foreign key set stays empty and has to equal
            // the empty set found in the live table.
            LinkedHashSet contactsForeignKeys = new LinkedHashSet();
            LinkedHashSet contactsIndices = new LinkedHashSet();
            // The expected index gives its name, uniqueness, column list and ASC order; an index
            // on id that differs in any of these would not compare equal.
            contactsIndices.add(new TableInfo.Index("index_contacts_id", true, CollectionsKt.listOf("id"), CollectionsKt.listOf("ASC")));
            TableInfo contactsExpected = new TableInfo("contacts", contactsColumns, contactsForeignKeys, contactsIndices);
            // Reads the live table's columns, keys and indices through the connection so that
            // equals can compare them with the expected description.
            TableInfo contactsFound = TableInfo.read(db, "contacts");
            if (!contactsExpected.equals(contactsFound)) {
                // The failure text carries the table name, its model class and both descriptions,
                // so a maintainer can see which column or index differs.
                result = new ValidationResult(false, "contacts(com.goodwy.commons.models.contacts.LocalContact).\n Expected:\n" + contactsExpected + "\n Found:\n" + contactsFound);
            } else {
                Map<String, TableInfo.Column> groupsColumns = new LinkedHashMap<>();
                groupsColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                groupsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                groupsColumns.put("contacts_count", new TableInfo.Column("contacts_count", "INTEGER", true, 0, null, 1));
                LinkedHashSet groupsForeignKeys = new LinkedHashSet();
                LinkedHashSet groupsIndices = new LinkedHashSet();
                groupsIndices.add(new TableInfo.Index("index_groups_id", true, CollectionsKt.listOf("id"), CollectionsKt.listOf("ASC")));
                TableInfo groupsExpected = new TableInfo("groups", groupsColumns, groupsForeignKeys, groupsIndices);
                TableInfo groupsFound = TableInfo.read(db, "groups");
                // Success needs both tables to match; the passing result carries a null message.
                result = !groupsExpected.equals(groupsFound) ? new ValidationResult(false, "groups(com.goodwy.commons.models.contacts.Group).\n Expected:\n" + groupsExpected + "\n Found:\n" + groupsFound) : new ValidationResult(true, null);
            }
            return result;
        }
        // Messages path: six tables are checked in the order createAllTables makes them, and the
        // first mismatch returns at once, leaving later tables unread.
        Map<String, TableInfo.Column> conversationsColumns = new LinkedHashMap<>();
        // thread_id is notNull true and primary key position 1 because its DDL says INTEGER NOT
        // NULL with PRIMARY KEY(thread_id); a column that is not in the key gets position 0.
        conversationsColumns.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", true, 1, null, 1));
        conversationsColumns.put("snippet", new TableInfo.Column("snippet", "TEXT", true, 0, null, 1));
        conversationsColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        conversationsColumns.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", true, 0, null, 1));
        conversationsColumns.put("is_group_conversation", new TableInfo.Column("is_group_conversation", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
        conversationsColumns.put("is_scheduled", new TableInfo.Column("is_scheduled", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("uses_custom_title", new TableInfo.Column("uses_custom_title", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("is_company", new TableInfo.Column("is_company", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0, null, 1));
        LinkedHashSet conversationsForeignKeys = new LinkedHashSet();
        LinkedHashSet conversationsIndices = new LinkedHashSet();
        conversationsIndices.add(new TableInfo.Index("index_conversations_thread_id", true, CollectionsKt.listOf("thread_id"), CollectionsKt.listOf("ASC")));
        TableInfo conversationsExpected = new TableInfo("conversations", conversationsColumns, conversationsForeignKeys, conversationsIndices);
        TableInfo conversationsFound = TableInfo.read(db, "conversations");
        // A mismatch here returns before attachments, message_attachments, messages,
        // recycle_bin_messages and drafts are read.
        if (!conversationsExpected.equals(conversationsFound)) {
            return new ValidationResult(false, "conversations(com.goodwy.dalvilor.models.Conversation).\n Expected:\n" + conversationsExpected + "\n Found:\n" + conversationsFound);
        }
        Map<String, TableInfo.Column> attachmentsColumns = new LinkedHashMap<>();
        // Matches the AUTOINCREMENT id without NOT NULL, hence notNull false with primary key
        // position 1, the same pattern as contacts and groups.
        attachmentsColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        attachmentsColumns.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, 1));
        attachmentsColumns.put("uri_string", new TableInfo.Column("uri_string", "TEXT", true, 0, null, 1));
        attachmentsColumns.put("mimetype", new TableInfo.Column("mimetype", "TEXT", true, 0, null, 1));
        attachmentsColumns.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        attachmentsColumns.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        attachmentsColumns.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
        LinkedHashSet attachmentsForeignKeys = new LinkedHashSet();
        LinkedHashSet attachmentsIndices = new LinkedHashSet();
        // The expected index set holds just the unique message_id index that createAllTables
        // creates for this table.
        attachmentsIndices.add(new TableInfo.Index("index_attachments_message_id", true, CollectionsKt.listOf("message_id"), CollectionsKt.listOf("ASC")));
        TableInfo attachmentsExpected = new TableInfo("attachments", attachmentsColumns, attachmentsForeignKeys, attachmentsIndices);
        TableInfo attachmentsFound = TableInfo.read(db, "attachments");
        if (!attachmentsExpected.equals(attachmentsFound)) {
            return new ValidationResult(false, "attachments(com.goodwy.dalvilor.models.Attachment).\n Expected:\n" + attachmentsExpected + "\n Found:\n" + attachmentsFound);
        }
        // message_attachments declares id NOT NULL as its key and has no index, so its expected
        // index set stays empty.
        Map<String, TableInfo.Column> messageAttachmentsColumns = new LinkedHashMap<>();
        messageAttachmentsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        messageAttachmentsColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        messageAttachmentsColumns.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, 1));
        LinkedHashSet messageAttachmentsForeignKeys = new LinkedHashSet();
        LinkedHashSet messageAttachmentsIndices = new LinkedHashSet();
        TableInfo messageAttachmentsExpected = new TableInfo("message_attachments", messageAttachmentsColumns, messageAttachmentsForeignKeys, messageAttachmentsIndices);
        TableInfo messageAttachmentsFound = TableInfo.read(db, "message_attachments");
        if (!messageAttachmentsExpected.equals(messageAttachmentsFound)) {
            return new ValidationResult(false, "message_attachments(com.goodwy.dalvilor.models.MessageAttachment).\n Expected:\n" + messageAttachmentsExpected + "\n Found:\n" + messageAttachmentsFound);
        }
        // messages uses an explicit NOT NULL id key, so its id column is notNull true, unlike the
        // auto-increment ids.
        Map<String, TableInfo.Column> messagesColumns = new LinkedHashMap<>();
        messagesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        messagesColumns.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        messagesColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        messagesColumns.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        messagesColumns.put("participants", new TableInfo.Column("participants", "TEXT", true, 0, null, 1));
        messagesColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        messagesColumns.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        messagesColumns.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", true, 0, null, 1));
        messagesColumns.put("is_mms", new TableInfo.Column("is_mms", "INTEGER", true, 0, null, 1));
        // attachment is the only nullable messages column, matching its DDL, which has no NOT NULL
        // on it.
        messagesColumns.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0, null, 1));
        messagesColumns.put("sender_phone_number", new TableInfo.Column("sender_phone_number", "TEXT", true, 0, null, 1));
        messagesColumns.put("sender_name", new TableInfo.Column("sender_name", "TEXT", true, 0, null, 1));
        messagesColumns.put("sender_photo_uri", new TableInfo.Column("sender_photo_uri", "TEXT", true, 0, null, 1));
        messagesColumns.put("subscription_id", new TableInfo.Column("subscription_id", "INTEGER", true, 0, null, 1));
        messagesColumns.put("is_scheduled", new TableInfo.Column("is_scheduled", "INTEGER", true, 0, null, 1));
        LinkedHashSet messagesForeignKeys = new LinkedHashSet();
        LinkedHashSet messagesIndices = new LinkedHashSet();
        TableInfo messagesExpected = new TableInfo("messages", messagesColumns, messagesForeignKeys, messagesIndices);
        TableInfo messagesFound = TableInfo.read(db, "messages");
        if (!messagesExpected.equals(messagesFound)) {
            return new ValidationResult(false, "messages(com.goodwy.dalvilor.models.Message).\n Expected:\n" + messagesExpected + "\n Found:\n" + messagesFound);
        }
        // recycle_bin_messages expects both its NOT NULL primary key on id and the named unique
        // index on the same column.
        Map<String, TableInfo.Column> recycleBinColumns = new LinkedHashMap<>();
        recycleBinColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        recycleBinColumns.put("deleted_ts", new TableInfo.Column("deleted_ts", "INTEGER", true, 0, null, 1));
        LinkedHashSet recycleBinForeignKeys = new LinkedHashSet();
        LinkedHashSet recycleBinIndices = new LinkedHashSet();
        recycleBinIndices.add(new TableInfo.Index("index_recycle_bin_messages_id", true, CollectionsKt.listOf("id"), CollectionsKt.listOf("ASC")));
        TableInfo recycleBinExpected = new TableInfo("recycle_bin_messages", recycleBinColumns, recycleBinForeignKeys, recycleBinIndices);
        TableInfo recycleBinFound = TableInfo.read(db, "recycle_bin_messages");
        if (!recycleBinExpected.equals(recycleBinFound)) {
            return new ValidationResult(false, "recycle_bin_messages(com.goodwy.dalvilor.models.RecycleBinMessage).\n Expected:\n" + recycleBinExpected + "\n Found:\n" + recycleBinFound);
        }
        // drafts is keyed by thread_id, so at most one draft row exists for each thread.
        Map<String, TableInfo.Column> draftsColumns = new LinkedHashMap<>();
        draftsColumns.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", true, 1, null, 1));
        draftsColumns.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        draftsColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        LinkedHashSet draftsForeignKeys = new LinkedHashSet();
        LinkedHashSet draftsIndices = new LinkedHashSet();
        TableInfo draftsExpected = new TableInfo("drafts", draftsColumns, draftsForeignKeys, draftsIndices);
        TableInfo draftsFound = TableInfo.read(db, "drafts");
        // drafts is the last table; reaching this line means the five tables before it matched, so
        // the whole schema passes only if drafts matches too.
        return !draftsExpected.equals(draftsFound) ? new ValidationResult(false, "drafts(com.goodwy.dalvilor.models.Draft).\n Expected:\n" + draftsExpected + "\n Found:\n" + draftsFound) : new ValidationResult(true, null);
    }
}
