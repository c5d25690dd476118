/*
 * A composable label that renders the string for textRes with default text options. It takes three
 * arguments: the first is ignored, the second is the Composer and the third holds change flags.
 * Every mode runs identical steps, so the value of mode never changes what is drawn.
 */
package app.ui2;

import app.ui.binding.Texts;
import functions.ComposableFunction3;
import lang.Unit;
import resources.ViewFinder;
import runtime.Composer;

public final class StringResourceText implements ComposableFunction3 {
    public final int mode;
    public final Integer textRes;

    public StringResourceText(int mode, Integer textRes) {
        this.mode = mode;
        this.textRes = textRes;
    }

    @Override // functions.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // The flags are read before the switch because every branch tests them the same way.
        int intValue = ((Number) obj3).intValue();
        switch (this.mode) {
            case 0:
                // The second argument is false only when bits 0 and 4 of the flags are exactly 16,
                // so flags 16 give false while 17 or 0 give true; on false the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // textRes is passed as an Integer to stringResource, and the resulting string
                    // is the only non-default argument besides the composer.
                    Texts.text(ViewFinder.stringResource(this.textRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Same as mode 0; mode 2 and every other value repeat these steps again.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text(ViewFinder.stringResource(this.textRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text(ViewFinder.stringResource(this.textRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Texts.text(ViewFinder.stringResource(this.textRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
