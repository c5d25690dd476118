/*
 * Captures every argument of SettingsDialogs.settingsRow, including the onChange text setter, in
 * fields so the call can run as a two-argument composable function. Each invoke forwards them with
 * flags computed from a fixed constant.
 */
package app.ui2;

import composeui.DialogState;
import functions.ComposableFunction2;
import functions.ComposableTextSetter;
import lang.Unit;
import modifier.Modifier;
import runtime.ComposeUtils;
import runtime.Composer;

public final class SettingsContent implements ComposableFunction2 {
    public final DialogState dialogState;
    public final Modifier modifier;
    public final String title;
    public final Integer titleRes;
    public final Integer summaryRes;
    public final Integer iconRes;
    public final boolean enabled;
    public final ComposableTextSetter onChange;

    public SettingsContent(DialogState dialogState, Modifier modifier, String title, Integer titleRes, Integer summaryRes, Integer iconRes, boolean enabled, ComposableTextSetter onChange, int mask) {
        this.dialogState = dialogState;
        this.modifier = modifier;
        this.title = title;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 3073 passed through updateChangedFlags, not from obj2;
        // the only effect of obj2 is that the cast above throws when it is not a Number.
        int flags = ComposeUtils.updateChangedFlags(3073);
        // The fields are forwarded in constructor order, with the composer and flags appended.
        SettingsDialogs.settingsRow(this.dialogState, this.modifier, this.title, this.titleRes, this.summaryRes, this.iconRes, this.enabled, this.onChange, composer, flags);
        return Unit.INSTANCE;
    }
}
