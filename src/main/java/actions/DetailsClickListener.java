/*
 * Chooses the action by the kind fixed at construction. The block toggle is handed to
 * MmsSupportChecker.runIfSupported, and afterwards it posts DispatchRunnable kind 23 to the UI
 * thread. openContact is static so that the other handlers share it.
 */
package actions;

import android.content.ContentValues;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;

import com.goodwy.commons.models.SimpleContact;
import com.goodwy.dalvilor.activities.ConversationDetailsActivity;

import app.dispatch.DispatchRunnable;
import helpers.MmsSupportChecker;
import kotlin.Unit;

/**
 * The details screen's clicks, by kind: 0 blocks or unblocks the participants' numbers, 1 and 4
 * open the app's notification settings, 3 opens the only participant's contact.
 */
public final class DetailsClickListener implements View.OnClickListener {
    private final ConversationDetailsActivity activity;
    private final int kind;

    public DetailsClickListener(ConversationDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 and 3 falls to the default, so kinds 1 and 4 both open
        // notification settings.
        switch (kind) {
            case 0:
                MmsSupportChecker.runIfSupported(() -> {
                    // The state is read once before the loop, so every participant gets the same
                    // toggle. If the conversation is blocked, each number is deleted from the
                    // block list; otherwise each number is inserted.
                    boolean blocked = activity.isBlocked();
                    for (Object participant : activity.participants) {
                        String number = ((SimpleContact) participant).phoneNumber;
                        if (blocked) {
                            // Deletes only rows whose stored original number equals this
                            // participant's number exactly.
                            activity.getContentResolver().delete(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                                    "original_number = ?", new String[]{number});
                        } else {
                            ContentValues values = new ContentValues();
                            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
                            activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
                        }
                    }
                    // Runs once, after every number has been handled.
                    activity.runOnUiThread(new DispatchRunnable(23, activity));
                    return Unit.INSTANCE;
                });
                return;
            case 3:
                // Needs at least one participant; get(0) throws on an empty list.
                openContact(activity, (SimpleContact) activity.participants.get(0));
                return;
            default:
                // EXTRA_APP_PACKAGE points the settings screen at this app's own page.
                activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        }
    }

    /** Opens the contact, or offers to add the number as a new one where it has no contact. */
    public static void openContact(ConversationDetailsActivity activity, SimpleContact contact) {
        // A contact id of 0 means no saved contact. In that case the insert screen opens with the
        // number filled in, and otherwise the contact is viewed by its id.
        if (contact.getContactId() != 0) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.getContactId())));
        } else {
            activity.startActivity(new Intent(ContactsContract.Intents.Insert.ACTION)
                    .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                    .putExtra(ContactsContract.Intents.Insert.PHONE, contact.phoneNumber));
        }
    }
}
