/*
 * Invokes the wrapper's target, which must be a Function0 or the cast fails, then dismisses the
 * dialog. If the callback throws, the dialog stays open. kind is unused.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.compat.CompatWrapper;
import kotlin.jvm.functions.Function0;

/**
 * The permission-required dialog's Grant button: runs the dialog's callback.
 */
public final class GrantClickListener implements DialogInterface.OnClickListener {
    private final CompatWrapper wrapper;

    public GrantClickListener(int kind, CompatWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Function0) wrapper.getTarget()).invoke();
        dialog.dismiss();
    }
}
