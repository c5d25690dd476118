/*
 * Flips the details screen's custom-notifications switch and stores the change in the settings'
 * set of thread ids, which are kept as strings. The switch is toggled first, so isChecked reads
 * the new state; that state then drives both the set update and the look of the holder row.
 */
package toggles;

import android.view.View;

import com.bumptech.glide.c_2;
import com.goodwy.dalvilor.activities.ConversationDetailsActivity;

import java.util.Set;

import app.binding.ConversationDetailsBinding;

/**
 * Turns the thread's own notifications on or off from the details screen; the settings row is
 * usable only while they are on.
 */
public final class ToggleClickListener implements View.OnClickListener {
    private final ConversationDetailsBinding binding;
    private final ConversationDetailsActivity activity;

    public ToggleClickListener(int kind, ConversationDetailsBinding binding, ConversationDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        binding.customNotifications.toggle();
        boolean checked = binding.customNotifications.isChecked();
        Set<String> threadIds = c_2.getSettings(activity).getCustomNotifications();
        // Set semantics make adding an id already present, or removing one that is absent, leave
        // the set unchanged.
        if (checked) {
            threadIds.add(String.valueOf(activity.threadId));
        } else {
            threadIds.remove(String.valueOf(activity.threadId));
        }
        // The edited set is passed back through the setter, so the change is stored.
        c_2.getSettings(activity).setCustomNotifications(threadIds);
        binding.customNotificationsHolder.setAlpha(checked ? 1.0f : 0.6f);
        binding.customNotificationsHolder.setEnabled(checked);
    }
}
