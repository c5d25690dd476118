/*
 * Closes a dialog by setting its state's showing flag to false and calling a dismiss callback,
 * with the order and null handling set by mode. Modes 0 to 2 hide first and then call onDismiss
 * without a null check. Mode 3, set by the two-argument constructor, and any other value call
 * onDismiss only when it is non-null and hide afterwards.
 */
package app.ui2;

import composeui.DialogState;
import functions.Consumer2;
import lang.Unit;

public final class DismissAction implements Consumer2 {
    public final int mode;
    public final DialogState dialogState;
    public final Consumer2 onDismiss;

    public DismissAction(DialogState dialogState, Consumer2 onDismiss, int mode) {
        this.mode = mode;
        this.dialogState = dialogState;
        this.onDismiss = onDismiss;
    }

    /**
     * The arguments come in the reverse order of the first constructor, and the mode is always 3,
     * which takes the default branch.
     */
    public DismissAction(Consumer2 onDismiss, DialogState dialogState) {
        this.mode = 3;
        this.onDismiss = onDismiss;
        this.dialogState = dialogState;
    }

    @Override // functions.Consumer2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.dialogState.setShowing(false);
                this.onDismiss.invoke();
                break;
            case 1:
                this.dialogState.setShowing(false);
                this.onDismiss.invoke();
                break;
            case 2:
                this.dialogState.setShowing(false);
                this.onDismiss.invoke();
                break;
            default:
                Consumer2 onDismiss = this.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                this.dialogState.setShowing(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
