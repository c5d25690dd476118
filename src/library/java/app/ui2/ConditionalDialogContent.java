/*
 * Emits a dialog text button whose click runs a DismissAction, which sets dialogState's showing
 * flag to false and then calls onClick. Mode 0 always shows the button. Any other mode shows it
 * only when labelRes is non-null and otherwise opens and closes an empty group. The action is
 * cached in the composer's remembered slot and rebuilt only when dialogState or onClick changes.
 */
package app.ui2;

import app.ui.binding.Buttons;
import composeui.DialogState;
import functions.ComposableFunction2;
import functions.Consumer2;
import lambda.ComposableLambdas;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerCompanion;

public final class ConditionalDialogContent implements ComposableFunction2 {
    public final int mode;
    public final Integer labelRes;
    public final DialogState dialogState;
    public final Consumer2 onClick;

    public ConditionalDialogContent(Integer labelRes, DialogState dialogState, Consumer2 onClick, int mode) {
        this.mode = mode;
        this.labelRes = labelRes;
        this.dialogState = dialogState;
        this.onClick = onClick;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits of the flags equal 2, so
                // flags 2 give false and flags 1 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.startReplaceGroup(1936053975);
                    // The | evaluates both changed calls every time, where || would skip the
                    // second after a true first result.
                    boolean changed = composer.changed(this.dialogState) | composer.changed(this.onClick);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.Empty) {
                        // DismissAction variant 1 hides the dialog before calling onClick and does
                        // not check onClick for null, so onClick must be set on this path.
                        remembered = new DismissAction(this.dialogState, this.onClick, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // In this mode labelRes goes to StringResourceText without a null check,
                    // unlike the default mode.
                    Buttons.textButton((Consumer2) remembered, null, false, null, null, null, ComposableLambdas.rememberComposableLambda(535869308, new StringResourceText(2, this.labelRes), composer), composer, 805306368, 510);
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Integer labelRes = this.labelRes;
                    // A null labelRes removes the button entirely in this mode, leaving no click
                    // target.
                    if (labelRes != null) {
                        composer.startReplaceGroup(587920405);
                        boolean changed2 = composer.changed(this.dialogState) | composer.changed(this.onClick);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == ComposerCompanion.Empty) {
                            // Variant 2 runs the same steps as variant 1: hide, then call onClick.
                            remembered2 = new DismissAction(this.dialogState, this.onClick, 2);
                            composer.updateRememberedValue(remembered2);
                        }
                        Buttons.textButton((Consumer2) remembered2, null, false, null, null, null, ComposableLambdas.rememberComposableLambda(-280177922, new StringResourceText(3, labelRes), composer), composer, 805306368, 510);
                        composer.endReplaceGroup(false);
                    } else {
                        // The empty group gives the null outcome a group of its own, so each
                        // outcome opens and closes exactly one group under a distinct key.
                        composer.startReplaceGroup(588142396);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
