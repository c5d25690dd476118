package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The rename dialog's views: its name field under the root layout.
 */
public final class RenameBinding implements ViewBinding {
    /**
     * This is the field that holds the name being edited. getRoot returns the root layout, not
     * this field.
     */
    public final TextView editText;
    private final View root;

    public RenameBinding(int kind, TextView editText, View root) {
        this.editText = editText;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
