/*
 * Holds an inflated layout's root and its label view; getRoot returns the root given to the
 * constructor, as ViewBinding requires.
 */
package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout that shows a label.
 */
public final class LabelBinding implements ViewBinding {
    public final View rootView;
    public final View label;

    public LabelBinding(View rootView, View label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
