/*
 * Reads and writes the local database's contacts table through Room's blocking helper. getContacts
 * runs a read-only query through IntCallback. insertOrUpdate binds every column of a ContactRow
 * into one INSERT OR REPLACE, turning each list field into JSON text with the shared converter,
 * and then reads the row id back on the same connection.
 */
package dao;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.goodwy.commons.databases.ContactsDatabase_Impl;

import java.util.List;

import app.dispatch.IntCallback;
import contact.serialization.ContactRow;
import k2.ContactConverter;

/**
 * The local contacts database's contacts queries, as Room generates them; its lists go through
 * the converter's JSON.
 */
public final class ContactsDaoImpl {
    public final ContactsDatabase_Impl database;
    /**
     * Created once per DAO and reused by every insertOrUpdate call to turn list fields into JSON
     * text.
     */
    public final ContactConverter converter = new ContactConverter();

    public ContactsDaoImpl(ContactsDatabase_Impl database) {
        this.database = database;
    }

    public List<ContactRow> getContacts() {
        // The flags ask Room for a read-only connection outside a transaction; building the rows
        // is left to IntCallback.
        return (List<ContactRow>) DBUtil.performBlocking(database, true, false, new IntCallback(22, this));
    }

    /** Inserts the contact, or replaces the one with its id; returns the row's id. */
    public long insertOrUpdate(ContactRow contact) {
        // The flags ask for a writable connection inside a transaction, so the insert and the
        // rowid read run together on one connection.
        return DBUtil.performBlocking(database, false, true, connection -> {
            try (SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `contacts` (`id`,`prefix`,`first_name`,"
                    + "`middle_name`,`surname`,`suffix`,`nickname`,`photo`,`photo_uri`,`phone_numbers`,`emails`,`events`,`starred`,"
                    + "`addresses`,`notes`,`groups`,`company`,`job_position`,`websites`,`relations`,`ims`,`ringtone`)"
                    + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
                // The id is boxed, and unboxing a null into bindLong would throw
                // NullPointerException, so null is bound as SQL NULL.
                if (contact.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, contact.id);
                }
                // Index i goes to placeholder 2 + i: i = 0 binds prefix to 2, and i = 5 binds
                // nickname to 7.
                String[] texts = {contact.prefix, contact.firstName, contact.middleName, contact.surname, contact.suffix, contact.nickname};
                for (int i = 0; i < texts.length; i++) {
                    statement.bindText(2 + i, texts[i]);
                }
                if (contact.photo == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindBlob(8, contact.photo);
                }
                statement.bindText(9, contact.photoUri);
                // List fields are stored as JSON text; placeholders 10, 11, 12, 14, 16, 19, 20 and
                // 21 all go through the converter.
                statement.bindText(10, converter.toJson(contact.phoneNumbers));
                statement.bindText(11, converter.toJson(contact.emails));
                statement.bindText(12, converter.toJson(contact.events));
                statement.bindLong(13, contact.starred);
                statement.bindText(14, converter.toJson(contact.addresses));
                statement.bindText(15, contact.notes);
                statement.bindText(16, converter.toJson(contact.groups));
                statement.bindText(17, contact.company);
                statement.bindText(18, contact.jobPosition);
                statement.bindText(19, converter.toJson(contact.websites));
                statement.bindText(20, converter.toJson(contact.relations));
                statement.bindText(21, converter.toJson(contact.ims));
                if (contact.ringtone == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, contact.ringtone);
                }
                // Runs the insert; the next statement depends on it.
                statement.step();
            }
            // last_insert_rowid is tracked per connection, so it must run here, after the insert
            // and on the same connection, to return this row's id.
            try (SQLiteStatement statement = connection.prepare("SELECT last_insert_rowid()")) {
                statement.step();
                return statement.getLong(0);
            }
        });
    }
}
