/*
 * Stores the arguments for one of two composable calls and replays that call on invoke. The text
 * constructor sets kind 0, and invoke then renders through a text-based call with flags from
 * updateChangedFlags(7). The callback constructor sets kind 1, and invoke then calls
 * ValueRows.valueRow with flags from updateChangedFlags(1). Both paths take the Composer as the
 * first argument, need a non-null Integer second argument and return Unit.a.
 */
package app.dalvilor.ui;

import app.ui2.ValueRows;

import functions.ComposableFunction2;
import functions.ComposableTextSetter;

import lang.Unit;

import modifiers.Modifier;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ComposableWrapper implements ComposableFunction2 {
    // 0: built with a text value, 1: built with a callback value
    public final int kind;

    public final Modifier modifier;

    /**
     * Holds a String when kind is 0 and a ComposableTextSetter when kind is 1. invoke casts it by
     * kind, so any new constructor must keep that pairing or the cast will fail.
     */
    public final Object value;
    public final int height;
    public final long padding;
    public final int width;

    public ComposableWrapper(Modifier modifier, String value, long padding, int width, int height, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = value;
        this.padding = padding;
        this.width = width;
        this.height = height;
    }

    public ComposableWrapper(Modifier modifier, int width, int height, ComposableTextSetter value, long padding, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.value = value;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                String text = (String) value;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(7);
                com.bumptech.glide.f_2.g(modifier, text, padding, width, height, composer, changedFlags);
                break;
            }

            // Any kind other than 0 reaches this branch, and only the callback constructor
            // produces such a kind.
            default: {
                ComposableTextSetter callback = (ComposableTextSetter) value;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                ValueRows.valueRow(modifier, width, height, callback, padding, composer, changedFlags);
            }
        }
        return Unit.a;
    }
}
