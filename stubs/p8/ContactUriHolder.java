// Stand-in for the maker's private contacts (p8.ContactUriHolder): the content Uri of its contacts
// app's data rows, served here by com.android.providers.contacts.ContactsStore.Private.
package p8;

import android.net.Uri;

public final class ContactUriHolder {
    public static final String AUTHORITY = "private_contacts";
    public static final Uri uri = Uri.parse("content://" + AUTHORITY + "/data");

    private ContactUriHolder() {
    }
}
