/*
 * On each invoke, builds a fresh DAO over the stored contacts database: kind 0 yields a contacts
 * DAO, and every other kind value yields a groups DAO.
 */
package database.generated;

import com.goodwy.commons.databases.ContactsDatabase_Impl;

import dao.ContactsDaoImpl;
import dao.GroupsDaoImpl;
import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {
    public final int kind;

    public final ContactsDatabase_Impl database;

    public DaoProvider(ContactsDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ContactsDaoImpl(this.database);
            default:
                return new GroupsDaoImpl(this.database);
        }
    }
}
