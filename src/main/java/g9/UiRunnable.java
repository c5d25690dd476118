package g9;

import com.goodwy.dalvilor.activities.NewConversationActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import v8.ResultCallback;

/**
 * On the main thread: shows the loaded contacts, the private ones after the device's, then hands
 * the suggestions on.
 */
public final class UiRunnable implements Runnable {
    private final NewConversationActivity activity;
    private final ArrayList suggestions;
    private final ResultCallback callback;
    private final ArrayList contacts;

    public UiRunnable(NewConversationActivity activity, ArrayList suggestions, ResultCallback callback, ArrayList contacts) {
        this.activity = activity;
        this.suggestions = suggestions;
        this.callback = callback;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        // The private contacts go after the device's. A new list replaces allContacts rather than
        // changing the old one.
        activity.allContacts = new ArrayList(CollectionsKt.plus(contacts, activity.privateContacts));
        activity.showContacts(activity.allContacts);
        // The suggestions are handed on only after the contacts are shown.
        callback.onResult(suggestions);
    }
}
