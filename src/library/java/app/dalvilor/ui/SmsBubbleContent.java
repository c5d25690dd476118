/*
 * Holds the arguments of one text composable call and replays them on invoke. modifier, text,
 * color, fontWeight, overflow, maxLines and textStyle go to one rendering call together with the
 * Composer and flags from ComposeUtils.updateChangedFlags(385), and Unit.a is returned.
 */
package app.dalvilor.ui;

import functions.ComposableFunction2;

import lang.Unit;

import modifiers.Modifier;

import runtime.ComposeUtils;
import runtime.Composer;

import style.Config;

public final class SmsBubbleContent implements ComposableFunction2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final int fontWeight;
    public final int overflow;
    /**
     * maxLines is a boxed Integer, so null can be stored here and is passed on unchanged.
     */
    public final Integer maxLines;
    public final Config textStyle;

    public SmsBubbleContent(Modifier modifier, String text, long color, int fontWeight, int overflow, Integer maxLines, Config textStyle, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.fontWeight = fontWeight;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        int changedFlags = ComposeUtils.updateChangedFlags(385);
        com.bumptech.glide.c_2.G(modifier, text, color, fontWeight, overflow, maxLines, textStyle, composer, changedFlags);
        return Unit.a;
    }
}
