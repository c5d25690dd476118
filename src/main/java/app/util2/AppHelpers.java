/*
 * Gives the whole process one Room database stored in "local_contacts.db". It is built on first
 * use from the application context and kept in ContactsDatabase.instance, using double-checked
 * locking on the ContactsDatabase class so that racing first callers build it only once.
 */
package app.util2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.goodwy.commons.databases.ContactsDatabase;

/**
 * The app's local contacts database.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static ContactsDatabase getContactsDatabase(Context context) {
        if (ContactsDatabase.instance == null) {
            synchronized (ContactsDatabase.class) {
                if (ContactsDatabase.instance == null) {
                    // The application context is used so the database does not keep the caller's
                    // context, such as an activity, alive.
                    Context applicationContext = context.getApplicationContext();
                    RoomDatabase.Builder databaseBuilderBuildDatabase = Room.databaseBuilder(applicationContext, ContactsDatabase.class, "local_contacts.db");
                    ContactsDatabase.instance = (ContactsDatabase) databaseBuilderBuildDatabase.build();
                }
            }
        }
        ContactsDatabase contactsDatabase = ContactsDatabase.instance;
        return contactsDatabase;
    }
}
