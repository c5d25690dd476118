/*
 * Captures every argument of SettingsDialogs.settingsActionRow in fields so the call can run as a
 * two-argument composable function. Each invoke casts the first argument to Composer and forwards
 * all the fields together with flags computed from a fixed constant.
 */
package app.ui2;

import composeui.DialogState;
import functions.ComposableFunction2;
import functions.Consumer2;
import lang.Unit;
import modifier.Modifier;
import runtime.ComposeUtils;
import runtime.Composer;

public final class ItemSettingsContent implements ComposableFunction2 {
    public final DialogState dialogState;
    public final Modifier modifier;
    public final String title;
    public final Integer titleRes;
    public final Integer summaryRes;
    public final Integer iconRes;
    public final boolean enabled;
    public final String value;
    public final Consumer2 onClick;

    public ItemSettingsContent(DialogState dialogState, Modifier modifier, String title, Integer titleRes, Integer summaryRes, Integer iconRes, boolean enabled, String value, Consumer2 onClick, int mask) {
        this.dialogState = dialogState;
        this.modifier = modifier;
        this.title = title;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 196993 passed through updateChangedFlags, not from
        // obj2, so the caller's change flags do not reach settingsActionRow; obj2 still has to be
        // a Number or the cast above throws.
        int flags = ComposeUtils.updateChangedFlags(196993);
        // The fields are forwarded in constructor order, with the composer and flags last.
        SettingsDialogs.settingsActionRow(this.dialogState, this.modifier, this.title, this.titleRes, this.summaryRes, this.iconRes, this.enabled, this.value, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
