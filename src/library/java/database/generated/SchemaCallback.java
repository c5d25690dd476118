package database.generated;

import com.goodwy.commons.databases.ContactsDatabase_Impl;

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

    }
}
