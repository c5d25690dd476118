/*
 * Builds a dialog text button as a composable body, with the click action and label variant chosen
 * by mode. Each call reads the Composer from the first argument and change flags from the second,
 * then either emits the button or skips the group. The click handler is a ConfirmAction cached in
 * the composer's remembered slot. It is rebuilt only when dialogState or onConfirm changes, so one
 * handler instance is reused across recompositions.
 */
package app.ui2;

import app.ui.binding.Buttons;
import composeui.DialogState;
import functions.ComposableFunction2;
import functions.ComposableTextSetter;
import functions.Consumer2;
import lambda.ComposableLambdas;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerCompanion;

public final class ActionDialogContent implements ComposableFunction2 {
    /**
     * Mode 0 selects ConfirmAction variant 2 with label variant 1; every other value selects
     * ConfirmAction variant 1 with label variant 0.
     */
    public final int mode;
    public final Integer labelRes;
    public final DialogState dialogState;
    public final ComposableTextSetter onConfirm;

    public ActionDialogContent(Integer labelRes, DialogState dialogState, ComposableTextSetter onConfirm, int mode) {
        this.mode = mode;
        this.labelRes = labelRes;
        this.dialogState = dialogState;
        this.onConfirm = onConfirm;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits of the flags equal 2, so
                // flags 2 give false and flags 0, 1 or 3 give true; when shouldExecute returns
                // false the group is skipped instead of emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.startReplaceGroup(-198948527);
                    // The non-short-circuit | makes both changed calls run on every pass, which ||
                    // would not do once the first returned true.
                    boolean changed = composer.changed(this.dialogState) | composer.changed(this.onConfirm);
                    Object remembered = composer.rememberedValue();
                    // ComposerCompanion.Empty marks an unset slot, so the first composition builds
                    // the action even when nothing reports a change.
                    if (changed || remembered == ComposerCompanion.Empty) {
                        remembered = new ConfirmAction(this.dialogState, this.onConfirm, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The label is a lambda remembered under its own key that renders labelRes
                    // through StringResourceText; the trailing integers are passed as given.
                    Buttons.textButton((Consumer2) remembered, null, false, null, null, null, ComposableLambdas.rememberComposableLambda(-1099290994, new StringResourceText(1, this.labelRes), composer), composer, 805306368, 510);
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same steps as mode 0 under a different group key, differing only in the
                // ConfirmAction and StringResourceText variants.
                int intValue2 = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer.startReplaceGroup(-1984351758);
                    boolean changed2 = composer.changed(this.dialogState) | composer.changed(this.onConfirm);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == ComposerCompanion.Empty) {
                        remembered2 = new ConfirmAction(this.dialogState, this.onConfirm, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Buttons.textButton((Consumer2) remembered2, null, false, null, null, null, ComposableLambdas.rememberComposableLambda(1121443148, new StringResourceText(0, this.labelRes), composer), composer, 805306368, 510);
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
