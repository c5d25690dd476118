/*
 * Copies the first participant's number to the clipboard, using the number as both the clip's
 * label and its text.
 */
package actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.goodwy.commons.models.SimpleContact;
import com.goodwy.dalvilor.activities.ConversationDetailsActivity;

/**
 * The details screen's long clicks: kind 3 copies the only participant's number; the others are
 * not handled.
 */
public final class DetailsLongClickListener implements View.OnLongClickListener {
    private final ConversationDetailsActivity activity;
    private final int kind;

    public DetailsLongClickListener(ConversationDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long click unconsumed for other kinds.
        if (kind != 3) {
            return false;
        }
        // Needs at least one participant; get(0) throws otherwise.
        String number = ((SimpleContact) activity.participants.get(0)).phoneNumber;
        activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(number, number));
        return true;
    }
}
