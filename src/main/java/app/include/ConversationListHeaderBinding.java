package app.include;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the header included above the conversation list.
 */
public final class ConversationListHeaderBinding implements ViewBinding {
    /**
     * Only the root is held; no child views are bound.
     */
    public final View rootView;

    public ConversationListHeaderBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
