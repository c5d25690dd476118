package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout included in the kind 1 layout of ConversationItemBinding.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    /**
     * Only the root is held; no child views are bound.
     */
    public final View rootView;

    public IncludedLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
