/*
 * Holds the arguments of one composable call and replays them when invoked with a Composer. invoke
 * forwards every stored field, the composer and flags from ComposeUtils.updateChangedFlags(1) to a
 * single rendering call, then returns Unit.a. The second invoke argument must be a non-null
 * Integer, but its value is not used; the flags are computed fresh on every invocation.
 */
package app.dalvilor.ui;

import app.ui.binding.SwitchPalette;

import functions.ComposableFunction2;
import functions.ComposableTextSetter;

import lang.Unit;

import modifiers.Modifier;

import runtime.ComposeUtils;
import runtime.Composer;

import vector.IconImage;

public final class ColoredText implements ComposableFunction2 {

    public final Modifier modifier;
    public final String title;
    public final String text;
    public final boolean bold;
    public final boolean italic;
    public final boolean visible;
    public final IconImage icon;
    public final ComposableTextSetter onClick;
    public final long color;
    public final SwitchPalette colors;
    public final float elevation;
    public final int size;

    /**
     * Fields are stored exactly as given, with no null checks, and the changed argument is not
     * kept.
     */
    public ColoredText(Modifier modifier, String title, String text, boolean bold, boolean italic, boolean visible, IconImage icon, ComposableTextSetter onClick, long color, SwitchPalette colors, float elevation, int changed, int size) {
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.visible = visible;
        this.icon = icon;
        this.onClick = onClick;
        this.color = color;
        this.colors = colors;
        this.elevation = elevation;
        this.size = size;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The first argument must be the Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        com.bumptech.glide.e_2.e(modifier, title, text, bold, italic, visible, icon, onClick, color, colors, elevation, composer, changedFlags, size);
        return Unit.a;
    }
}
