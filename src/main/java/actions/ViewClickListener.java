package actions;

import android.view.View;

import com.goodwy.dalvilor.activities.ConversationDetailsActivity;

import app.text.Source;
import model.RenameRequest;

/**
 * A click on the details screen's title (kind 0), which opens the contact of a one-to-one
 * conversation, or on its conversation name (kind 1), which opens the rename dialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    private final int kind;
    private final ConversationDetailsActivity activity;

    /**
     * The view argument is not kept; onClick gets its own.
     */
    public ViewClickListener(int kind, View view, ConversationDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // With no conversation loaded, the rename dialog starts from an empty title.
            String title = activity.conversation != null ? activity.conversation.title : "";
            new Source(activity, new RenameRequest(title, true), activity::renameConversation);
        } else if (activity.participants.size() == 1) {
            DetailsClickListener.openContact(activity, (com.goodwy.commons.models.SimpleContact) activity.participants.get(0));
        }
    }
}
