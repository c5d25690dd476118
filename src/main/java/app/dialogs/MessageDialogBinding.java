/*
 * Inflates message_dialog and keeps its root and message view for a caller that places the root in
 * a dialog.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;

import com.goodwy.dalvilor.R;

import androidx.viewbinding.ViewBinding;

/**
 * The message dialog's views (message_dialog): the message under a scrolling root.
 */
public final class MessageDialogBinding implements ViewBinding {
    private final View root;
    public final View messageView;

    private MessageDialogBinding(View root, View messageView) {
        this.root = root;
        this.messageView = messageView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MessageDialogBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root is returned unattached for the caller to add.
        View root = inflater.inflate(R.layout.message_dialog, null, false);
        // Yields a null message view if the layout has no message_view id.
        return new MessageDialogBinding(root, root.findViewById(R.id.message_view));
    }
}
