/*
 * Stores the shown dialog in the wrapper, so handlers such as CancelClickListener can dismiss it
 * through getDialog. kind is unused.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import app.compat.CompatWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the shown permission-required dialog in its wrapper.
 */
public final class DialogCallback implements Function1<AlertDialog, Unit> {
    private final CompatWrapper wrapper;

    public DialogCallback(int kind, CompatWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public Unit invoke(AlertDialog dialog) {
        wrapper.setDialog(dialog);
        return Unit.INSTANCE;
    }
}
