package app.dialogs;

import android.content.DialogInterface;

import app.compat.CompatWrapper;

/**
 * The permission-required dialog's Cancel button: closes the dialog without its callback.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    private final CompatWrapper wrapper;

    public CancelClickListener(CompatWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the dialog that DialogCallback stored in the wrapper, so that must have run
        // first.
        wrapper.getDialog().dismiss();
    }
}
