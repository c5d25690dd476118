package database.generated;

import com.goodwy.commons.databases.ContactsDatabase_Impl;

import dao.ContactsDaoImpl;
import dao.GroupsDaoImpl;

/**
 * Builds a DAO for the shared database chosen by kind.
 */
public final class DaoProvider implements sd.a_2 {
    public final int kind;

    public final ContactsDatabase_Impl database;

    public DaoProvider(ContactsDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object a() {
        // Only 0 gives the contacts DAO; every other kind value falls through to the groups DAO.
        switch (this.kind) {
            case 0:
                return new ContactsDaoImpl(this.database);
            default:
                return new GroupsDaoImpl(this.database);
        }
    }
}
