package dao;

import com.goodwy.commons.databases.ContactsDatabase_Impl;

/**
 * The local contacts database's groups queries; no built code queries groups.
 */
public final class GroupsDaoImpl {
    public final ContactsDatabase_Impl database;

    public GroupsDaoImpl(ContactsDatabase_Impl database) {
        this.database = database;
    }
}
