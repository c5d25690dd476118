package database.generated;

import com.goodwy.commons.databases.ContactsDatabase_Impl;
import com.goodwy.dalvilor.databases.MessagesDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import k9.a0_2;

import l5.g0_2;

import app.util.u_2;

import o8.e_2;

import r5.g_2;
import r5.h_2;

import v5.a_2;

/**
 * One callback type serves two schemas, selected by kind: 0 for the contacts database, 1 for the
 * messages database.
 */
public final class SchemaCallback extends g0_2 {
    public final int kind;

    public final u_2 database;

    public SchemaCallback(ContactsDatabase_Impl contactsDatabase) {
        // The first hash passed here must match the one written into room_master_table in the
        // creation step, or the stored identity will not match.
        super(4, "2111dd29af746f78a9f3db5c1d715084", "963034f01dc986f9e44983ef35870962");
        this.kind = 0;
        this.database = contactsDatabase;
    }

    public SchemaCallback(MessagesDatabase_Impl messagesDatabase) {
        // Same rule as the contacts constructor: this first hash is the one inserted into
        // room_master_table below.
        super(11, "eef41d1cc917196a771e750794d4ddce", "39bf3a2c4fb2a90d025e6fcf45b9983e");
        this.kind = 1;
        this.database = messagesDatabase;
    }

    @Override
    public final void a(a_2 db) {
        // Every kind other than 0 takes the messages branch, so a new kind value would silently
        // get the messages schema.
        switch (this.kind) {
            case 0:
                // Column order, types and NOT NULL flags here must agree with the expected columns
                // built in the validation step, or a fresh database fails validation.
                e_2.l(db, "CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prefix` TEXT NOT NULL, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `photo` BLOB, `photo_uri` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `events` TEXT NOT NULL, `starred` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `notes` TEXT NOT NULL, `groups` TEXT NOT NULL, `company` TEXT NOT NULL, `job_position` TEXT NOT NULL, `websites` TEXT NOT NULL, `relations` TEXT NOT NULL, `ims` TEXT NOT NULL, `ringtone` TEXT)");
                e_2.l(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_id` ON `contacts` (`id`)");
                e_2.l(db, "CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
                e_2.l(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
                // Each CREATE uses IF NOT EXISTS, so running this step on a database that already
                // has the tables leaves existing rows alone.
                e_2.l(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed row id 42 keeps exactly one stored identity hash,
                // overwriting any earlier one.
                e_2.l(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2111dd29af746f78a9f3db5c1d715084')");
                return;
            default:
                e_2.l(db, "CREATE TABLE IF NOT EXISTS `conversations` (`thread_id` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `photo_uri` TEXT NOT NULL, `is_group_conversation` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `is_scheduled` INTEGER NOT NULL, `uses_custom_title` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `is_company` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))");
                e_2.l(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_thread_id` ON `conversations` (`thread_id`)");
                e_2.l(db, "CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `message_id` INTEGER NOT NULL, `uri_string` TEXT NOT NULL, `mimetype` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `filename` TEXT NOT NULL)");
                // This index is unique on message_id, so two attachment rows sharing a message_id
                // are rejected.
                e_2.l(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_attachments_message_id` ON `attachments` (`message_id`)");
                e_2.l(db, "CREATE TABLE IF NOT EXISTS `message_attachments` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `attachments` TEXT NOT NULL, PRIMARY KEY(`id`))");
                e_2.l(db, "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `participants` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `thread_id` INTEGER NOT NULL, `is_mms` INTEGER NOT NULL, `attachment` TEXT, `sender_phone_number` TEXT NOT NULL, `sender_name` TEXT NOT NULL, `sender_photo_uri` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `is_scheduled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                e_2.l(db, "CREATE TABLE IF NOT EXISTS `recycle_bin_messages` (`id` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                e_2.l(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recycle_bin_messages_id` ON `recycle_bin_messages` (`id`)");
                e_2.l(db, "CREATE TABLE IF NOT EXISTS `drafts` (`thread_id` INTEGER NOT NULL, `body` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))");
                e_2.l(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This literal must equal the first hash given to the messages constructor.
                e_2.l(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eef41d1cc917196a771e750794d4ddce')");
                return;
        }
    }

    @Override
    public final void c(a_2 db) {
        // Drops only the app tables; room_master_table is left in place.
        switch (this.kind) {
            case 0:
                // The contacts index is not dropped by name; SQLite removes a table's indices
                // along with the table.
                e_2.l(db, "DROP TABLE IF EXISTS `contacts`");
                e_2.l(db, "DROP TABLE IF EXISTS `groups`");
                return;
            default:
                // Any new table added to the creation step needs a matching DROP here or it
                // survives this step.
                e_2.l(db, "DROP TABLE IF EXISTS `conversations`");
                e_2.l(db, "DROP TABLE IF EXISTS `attachments`");
                e_2.l(db, "DROP TABLE IF EXISTS `message_attachments`");
                e_2.l(db, "DROP TABLE IF EXISTS `messages`");
                e_2.l(db, "DROP TABLE IF EXISTS `recycle_bin_messages`");
                e_2.l(db, "DROP TABLE IF EXISTS `drafts`");
                return;
        }
    }

    @Override
    public final void r(a_2 db) {
    }

    @Override
    public final void s(a_2 db) {
        // Passes the open handle to the owning database object, cast by kind; the cast matches the
        // object stored by the constructor of the same kind.
        switch (this.kind) {
            case 0:
                ((ContactsDatabase_Impl) this.database).i(db);
                return;
            default:
                ((MessagesDatabase_Impl)this.database).i(db);
                return;
        }
    }

    @Override
    public final void t(a_2 db) {
    }

    @Override
    public final void u(a_2 db) {
        // Both kinds make the same call; the switch only keeps the per-kind layout.
        switch (this.kind) {
            case 0:
                com.bumptech.glide.e_2.n(db);
                return;
            default:
                com.bumptech.glide.e_2.n(db);
                return;
        }
    }

    // Compares each table's expected schema with the one found in the database
    @Override
    public final a0_2 v(a_2 db) {
        // Checks tables one at a time and returns on the first mismatch, so the message names only
        // that table and later tables go unchecked.
        a0_2 result;
        // kind 0 checks contacts then groups; every other kind checks the six message tables.
        if (this.kind == 0) {
            Map<String, r5.e_2> contactsColumns = new LinkedHashMap<>();
            // Here id is built with false and 1 while the columns declared NOT NULL use true and
            // 0; the creation SQL gives id no NOT NULL and makes it the primary key.
            contactsColumns.put("id", new r5.e_2("id", "INTEGER", false, 1, null, 1));
            contactsColumns.put("prefix", new r5.e_2("prefix", "TEXT", true, 0, null, 1));
            contactsColumns.put("first_name", new r5.e_2("first_name", "TEXT", true, 0, null, 1));
            contactsColumns.put("middle_name", new r5.e_2("middle_name", "TEXT", true, 0, null, 1));
            contactsColumns.put("surname", new r5.e_2("surname", "TEXT", true, 0, null, 1));
            contactsColumns.put("suffix", new r5.e_2("suffix", "TEXT", true, 0, null, 1));
            contactsColumns.put("nickname", new r5.e_2("nickname", "TEXT", true, 0, null, 1));
            contactsColumns.put("photo", new r5.e_2("photo", "BLOB", false, 0, null, 1));
            contactsColumns.put("photo_uri", new r5.e_2("photo_uri", "TEXT", true, 0, null, 1));
            contactsColumns.put("phone_numbers", new r5.e_2("phone_numbers", "TEXT", true, 0, null, 1));
            contactsColumns.put("emails", new r5.e_2("emails", "TEXT", true, 0, null, 1));
            contactsColumns.put("events", new r5.e_2("events", "TEXT", true, 0, null, 1));
            contactsColumns.put("starred", new r5.e_2("starred", "INTEGER", true, 0, null, 1));
            contactsColumns.put("addresses", new r5.e_2("addresses", "TEXT", true, 0, null, 1));
            contactsColumns.put("notes", new r5.e_2("notes", "TEXT", true, 0, null, 1));
            contactsColumns.put("groups", new r5.e_2("groups", "TEXT", true, 0, null, 1));
            contactsColumns.put("company", new r5.e_2("company", "TEXT", true, 0, null, 1));
            contactsColumns.put("job_position", new r5.e_2("job_position", "TEXT", true, 0, null, 1));
            contactsColumns.put("websites", new r5.e_2("websites", "TEXT", true, 0, null, 1));
            contactsColumns.put("relations", new r5.e_2("relations", "TEXT", true, 0, null, 1));
            contactsColumns.put("ims", new r5.e_2("ims", "TEXT", true, 0, null, 1));
            // ringtone and photo are built with false, matching the nullable TEXT and BLOB columns
            // in the creation SQL.
            contactsColumns.put("ringtone", new r5.e_2("ringtone", "TEXT", false, 0, null, 1));
            // An empty foreign key set means the table found must also have no foreign keys to
            // compare equal.
            LinkedHashSet contactsForeignKeys = new LinkedHashSet();
            LinkedHashSet contactsIndices = new LinkedHashSet();
            // The index entry must match the CREATE UNIQUE INDEX statement by name, uniqueness,
            // column and ASC order.
            contactsIndices.add(new g_2("index_contacts_id", true, com.bumptech.glide.d_2.V("id"), com.bumptech.glide.d_2.V("ASC")));
            h_2 contactsExpected = new h_2("contacts", contactsColumns, contactsForeignKeys, contactsIndices);
            h_2 contactsFound = e_2.U(db, "contacts");
            // Any difference in columns, foreign keys or indices fails the check; the message
            // prints both schemas for comparison.
            if (!contactsExpected.equals(contactsFound)) {
                result = new a0_2(false, "contacts(com.goodwy.commons.models.contacts.LocalContact).\n Expected:\n" + contactsExpected + "\n Found:\n" + contactsFound);
            } else {
                Map<String, r5.e_2> groupsColumns = new LinkedHashMap<>();
                groupsColumns.put("id", new r5.e_2("id", "INTEGER", false, 1, null, 1));
                groupsColumns.put("title", new r5.e_2("title", "TEXT", true, 0, null, 1));
                groupsColumns.put("contacts_count", new r5.e_2("contacts_count", "INTEGER", true, 0, null, 1));
                LinkedHashSet groupsForeignKeys = new LinkedHashSet();
                LinkedHashSet groupsIndices = new LinkedHashSet();
                groupsIndices.add(new g_2("index_groups_id", true, com.bumptech.glide.d_2.V("id"), com.bumptech.glide.d_2.V("ASC")));
                h_2 groupsExpected = new h_2("groups", groupsColumns, groupsForeignKeys, groupsIndices);
                h_2 groupsFound = e_2.U(db, "groups");
                // A true result with a null message is returned only when every table checked
                // matches.
                result = !groupsExpected.equals(groupsFound) ? new a0_2(false, "groups(com.goodwy.commons.models.contacts.Group).\n Expected:\n" + groupsExpected + "\n Found:\n" + groupsFound) : new a0_2(true, null);
            }
            return result;
        }
        Map<String, r5.e_2> conversationsColumns = new LinkedHashMap<>();
        // thread_id is built with true here, unlike the contacts id, because the creation SQL
        // declares it INTEGER NOT NULL as the primary key.
        conversationsColumns.put("thread_id", new r5.e_2("thread_id", "INTEGER", true, 1, null, 1));
        conversationsColumns.put("snippet", new r5.e_2("snippet", "TEXT", true, 0, null, 1));
        conversationsColumns.put("date", new r5.e_2("date", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("read", new r5.e_2("read", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("title", new r5.e_2("title", "TEXT", true, 0, null, 1));
        conversationsColumns.put("photo_uri", new r5.e_2("photo_uri", "TEXT", true, 0, null, 1));
        conversationsColumns.put("is_group_conversation", new r5.e_2("is_group_conversation", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("phone_number", new r5.e_2("phone_number", "TEXT", true, 0, null, 1));
        conversationsColumns.put("is_scheduled", new r5.e_2("is_scheduled", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("uses_custom_title", new r5.e_2("uses_custom_title", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("archived", new r5.e_2("archived", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("deleted", new r5.e_2("deleted", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("unread_count", new r5.e_2("unread_count", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("is_company", new r5.e_2("is_company", "INTEGER", true, 0, null, 1));
        conversationsColumns.put("is_blocked", new r5.e_2("is_blocked", "INTEGER", true, 0, null, 1));
        LinkedHashSet conversationsForeignKeys = new LinkedHashSet();
        LinkedHashSet conversationsIndices = new LinkedHashSet();
        conversationsIndices.add(new g_2("index_conversations_thread_id", true, com.bumptech.glide.d_2.V("thread_id"), com.bumptech.glide.d_2.V("ASC")));
        h_2 conversationsExpected = new h_2("conversations", conversationsColumns, conversationsForeignKeys, conversationsIndices);
        h_2 conversationsFound = e_2.U(db, "conversations");
        if (!conversationsExpected.equals(conversationsFound)) {
            return new a0_2(false, "conversations(com.goodwy.dalvilor.models.Conversation).\n Expected:\n" + conversationsExpected + "\n Found:\n" + conversationsFound);
        }
        Map<String, r5.e_2> attachmentsColumns = new LinkedHashMap<>();
        attachmentsColumns.put("id", new r5.e_2("id", "INTEGER", false, 1, null, 1));
        attachmentsColumns.put("message_id", new r5.e_2("message_id", "INTEGER", true, 0, null, 1));
        attachmentsColumns.put("uri_string", new r5.e_2("uri_string", "TEXT", true, 0, null, 1));
        attachmentsColumns.put("mimetype", new r5.e_2("mimetype", "TEXT", true, 0, null, 1));
        attachmentsColumns.put("width", new r5.e_2("width", "INTEGER", true, 0, null, 1));
        attachmentsColumns.put("height", new r5.e_2("height", "INTEGER", true, 0, null, 1));
        attachmentsColumns.put("filename", new r5.e_2("filename", "TEXT", true, 0, null, 1));
        LinkedHashSet attachmentsForeignKeys = new LinkedHashSet();
        LinkedHashSet attachmentsIndices = new LinkedHashSet();
        // The unique index on message_id must be listed here as well, or the check fails against a
        // database built by the creation step.
        attachmentsIndices.add(new g_2("index_attachments_message_id", true, com.bumptech.glide.d_2.V("message_id"), com.bumptech.glide.d_2.V("ASC")));
        h_2 attachmentsExpected = new h_2("attachments", attachmentsColumns, attachmentsForeignKeys, attachmentsIndices);
        h_2 attachmentsFound = e_2.U(db, "attachments");
        if (!attachmentsExpected.equals(attachmentsFound)) {
            return new a0_2(false, "attachments(com.goodwy.dalvilor.models.Attachment).\n Expected:\n" + attachmentsExpected + "\n Found:\n" + attachmentsFound);
        }
        Map<String, r5.e_2> messageAttachmentsColumns = new LinkedHashMap<>();
        messageAttachmentsColumns.put("id", new r5.e_2("id", "INTEGER", true, 1, null, 1));
        messageAttachmentsColumns.put("text", new r5.e_2("text", "TEXT", true, 0, null, 1));
        messageAttachmentsColumns.put("attachments", new r5.e_2("attachments", "TEXT", true, 0, null, 1));
        LinkedHashSet messageAttachmentsForeignKeys = new LinkedHashSet();
        LinkedHashSet messageAttachmentsIndices = new LinkedHashSet();
        // message_attachments has no index in the creation SQL, so its expected index set stays
        // empty.
        h_2 messageAttachmentsExpected = new h_2("message_attachments", messageAttachmentsColumns, messageAttachmentsForeignKeys, messageAttachmentsIndices);
        h_2 messageAttachmentsFound = e_2.U(db, "message_attachments");
        if (!messageAttachmentsExpected.equals(messageAttachmentsFound)) {
            return new a0_2(false, "message_attachments(com.goodwy.dalvilor.models.MessageAttachment).\n Expected:\n" + messageAttachmentsExpected + "\n Found:\n" + messageAttachmentsFound);
        }
        Map<String, r5.e_2> messagesColumns = new LinkedHashMap<>();
        messagesColumns.put("id", new r5.e_2("id", "INTEGER", true, 1, null, 1));
        messagesColumns.put("body", new r5.e_2("body", "TEXT", true, 0, null, 1));
        messagesColumns.put("type", new r5.e_2("type", "INTEGER", true, 0, null, 1));
        messagesColumns.put("status", new r5.e_2("status", "INTEGER", true, 0, null, 1));
        messagesColumns.put("participants", new r5.e_2("participants", "TEXT", true, 0, null, 1));
        messagesColumns.put("date", new r5.e_2("date", "INTEGER", true, 0, null, 1));
        messagesColumns.put("read", new r5.e_2("read", "INTEGER", true, 0, null, 1));
        messagesColumns.put("thread_id", new r5.e_2("thread_id", "INTEGER", true, 0, null, 1));
        messagesColumns.put("is_mms", new r5.e_2("is_mms", "INTEGER", true, 0, null, 1));
        messagesColumns.put("attachment", new r5.e_2("attachment", "TEXT", false, 0, null, 1));
        messagesColumns.put("sender_phone_number", new r5.e_2("sender_phone_number", "TEXT", true, 0, null, 1));
        messagesColumns.put("sender_name", new r5.e_2("sender_name", "TEXT", true, 0, null, 1));
        messagesColumns.put("sender_photo_uri", new r5.e_2("sender_photo_uri", "TEXT", true, 0, null, 1));
        messagesColumns.put("subscription_id", new r5.e_2("subscription_id", "INTEGER", true, 0, null, 1));
        messagesColumns.put("is_scheduled", new r5.e_2("is_scheduled", "INTEGER", true, 0, null, 1));
        LinkedHashSet messagesForeignKeys = new LinkedHashSet();
        LinkedHashSet messagesIndices = new LinkedHashSet();
        // messages has no index either; adding one in the creation SQL requires a matching entry
        // here.
        h_2 messagesExpected = new h_2("messages", messagesColumns, messagesForeignKeys, messagesIndices);
        h_2 messagesFound = e_2.U(db, "messages");
        if (!messagesExpected.equals(messagesFound)) {
            return new a0_2(false, "messages(com.goodwy.dalvilor.models.Message).\n Expected:\n" + messagesExpected + "\n Found:\n" + messagesFound);
        }
        Map<String, r5.e_2> recycleBinColumns = new LinkedHashMap<>();
        recycleBinColumns.put("id", new r5.e_2("id", "INTEGER", true, 1, null, 1));
        recycleBinColumns.put("deleted_ts", new r5.e_2("deleted_ts", "INTEGER", true, 0, null, 1));
        LinkedHashSet recycleBinForeignKeys = new LinkedHashSet();
        LinkedHashSet recycleBinIndices = new LinkedHashSet();
        // Must match index_recycle_bin_messages_id from the creation step, a unique ascending
        // index on id.
        recycleBinIndices.add(new g_2("index_recycle_bin_messages_id", true, com.bumptech.glide.d_2.V("id"), com.bumptech.glide.d_2.V("ASC")));
        h_2 recycleBinExpected = new h_2("recycle_bin_messages", recycleBinColumns, recycleBinForeignKeys, recycleBinIndices);
        h_2 recycleBinFound = e_2.U(db, "recycle_bin_messages");
        if (!recycleBinExpected.equals(recycleBinFound)) {
            return new a0_2(false, "recycle_bin_messages(com.goodwy.dalvilor.models.RecycleBinMessage).\n Expected:\n" + recycleBinExpected + "\n Found:\n" + recycleBinFound);
        }
        Map<String, r5.e_2> draftsColumns = new LinkedHashMap<>();
        draftsColumns.put("thread_id", new r5.e_2("thread_id", "INTEGER", true, 1, null, 1));
        draftsColumns.put("body", new r5.e_2("body", "TEXT", true, 0, null, 1));
        draftsColumns.put("date", new r5.e_2("date", "INTEGER", true, 0, null, 1));
        LinkedHashSet draftsForeignKeys = new LinkedHashSet();
        LinkedHashSet draftsIndices = new LinkedHashSet();
        h_2 draftsExpected = new h_2("drafts", draftsColumns, draftsForeignKeys, draftsIndices);
        h_2 draftsFound = e_2.U(db, "drafts");
        // drafts is the last table checked; reaching this line means all earlier tables matched.
        return !draftsExpected.equals(draftsFound) ? new a0_2(false, "drafts(com.goodwy.dalvilor.models.Draft).\n Expected:\n" + draftsExpected + "\n Found:\n" + draftsFound) : new a0_2(true, null);
    }
}
