package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.goodwy.commons.databases.ContactsDatabase;

/**
 * The app's drawable helpers, and the local contacts database.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** Draws the drawable at its intrinsic size (1 px where it has none) into a new bitmap. */
    public static Bitmap toBitmap(Drawable drawable) {
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static ContactsDatabase getContactsDatabase(Context context) {
        // Double-checked: the lock is taken only while no instance exists, and the check is
        // repeated inside so only one database is built.
        if (ContactsDatabase.instance == null) {
            synchronized (ContactsDatabase.class) {
                if (ContactsDatabase.instance == null) {
                    // The application context is used so the database does not hold on to an
                    // activity.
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
