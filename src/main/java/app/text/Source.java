/*
 * Builds and shows a dialog from each constructor: it inflates a layout, fills its views and hands
 * them to DialogUtils.setupDialog with listeners that hold this object, which reach the activity
 * and the callback or text through its fields.
 */
package app.text;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import activities.BaseActivity;
import bindings.RenameBinding;
import callbacks.ResultCallback;
import com.goodwy.commons.views.MyTextInputLayout;
import com.goodwy.commons.views.MyTextView;
import com.goodwy.dalvilor.R;
import com.google.android.material.textfield.TextInputEditText;
import dialogs.DialogUtils;
import handlers.RenameListener;
import kotlin.jvm.internal.Intrinsics;
import listeners.ClickHandler;
import listeners.EmptyClickListener;
import model.RenameRequest;
import androidx.viewbinding.ViewBindings;

/**
 * One class serves several roles, chosen by type, each keeping its objects in source and data.
 * Type 15 is the rename dialog: source is the activity and data the callback for the new name.
 * Type 16 is the select-text dialog: source is the activity and data the text. The other types
 * are library roles, left out of the build.
 */
public final class Source {
    public final int type;

    public Object source;

    public final Object data;

    /**
     * Always shows the current name as the hint, and also as the starting text when
     * request.prefillName is set. The positive button gets no listener here; a RenameListener
     * built with this object and the binding is passed to setupDialog instead.
     */
    public Source(Activity activity, RenameRequest request, ResultCallback callback) {
        this.type = 15;
        String name = request.name;
        this.source = activity;
        this.data = callback;
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_rename_conversation, null, false);
        // missingId names the view whose lookup failed: it starts as the edit text and switches to
        // the input layout once the edit text is found, so the error reports the first view that
        // is absent.
        int missingId = R.id.rename_conv_edit_text;
        TextView editText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.rename_conv_edit_text);
        if (editText != null) {
            missingId = R.id.rename_conv_input_layout;
            if ((MyTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.rename_conv_input_layout) != null) {
                ConstraintLayout layout = (ConstraintLayout) inflate;
                RenameBinding binding = new RenameBinding(5, editText, layout);
                if (request.prefillName) {
                    editText.setText(name);
                }
                editText.setHint(name);
                AlertDialog.Builder builder = DialogUtils.getAlertDialogBuilder(activity).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null);
                DialogUtils.setupDialog(activity, layout, builder, R.string.rename_conversation, null, false, new RenameListener(9, this, binding), 24);
                return;
            }
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        throw null;
    }

    public Source(BaseActivity activity, String text) {
        this.type = 16;
        this.source = activity;
        this.data = text;
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_select_text, null, false);
        // The inflated root must itself be the text view, because it is cast straight to
        // MyTextView.
        if (inflate == null) {
            Intrinsics.throwJavaNpe("rootView");
            throw null;
        }
        TextView textView = (MyTextView) inflate;
        textView.setText(text);
        // OK gets an empty listener, and the neutral copy button gets a ClickHandler built with
        // this object, whose data holds the text.
        DialogUtils.setupDialog(activity, textView, DialogUtils.getAlertDialogBuilder(activity).setPositiveButton(R.string.ok, new EmptyClickListener()).setNeutralButton(R.string.copy, new ClickHandler(10, this)), 0, null, false, null, 60);
    }
}
