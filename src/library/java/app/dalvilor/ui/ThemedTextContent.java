/*
 * Stores the arguments of one themed text composable call and replays them when invoked with a
 * Composer. modifier, title, subtitle, hint, enabled, the Consumer2 action and the background,
 * content and border colors go to one rendering call with flags from
 * ComposeUtils.updateChangedFlags(1). invoke then returns Unit.a.
 */
package app.dalvilor.ui;

import functions.ComposableFunction2;
import functions.Consumer2;

import lang.Unit;

import modifiers.Modifier;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ThemedTextContent implements ComposableFunction2 {
    public final Modifier modifier;

    public final String title;
    public final String subtitle;
    public final String hint;
    public final boolean enabled;
    /**
     * Forwarded as is to the rendering call; this class never calls it itself.
     */
    public final Consumer2 action;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;

    /**
     * The changed argument is accepted but not stored, so it has no effect on invoke.
     */
    public ThemedTextContent(Modifier modifier, String title, String subtitle, String hint, boolean enabled, Consumer2 action, long backgroundColor, long contentColor, long borderColor, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabled = enabled;
        this.action = action;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        com.bumptech.glide.d_2.b(modifier, title, subtitle, hint, enabled, action, backgroundColor, contentColor, borderColor, composer, changedFlags);
        return Unit.a;
    }
}
