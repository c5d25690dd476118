/*
 * Holds a fixed set of arguments and, when invoked with a composer, forwards them all to
 * NullableSerializers.j, so the same call can be repeated later from the stored values.
 */
package app.ui.content;

import a.NullableSerializers;

import ed.Unit;

import java.util.List;

import l1.Modifier;

import sd.ComposableFunction2;
import sd.ComposableTextSetter;

import z0.Composer;
import z0.ComposeUtils;

public final class ColumnLabelBinder implements ComposableFunction2 {
    public final Modifier style;
    public final List items;
    public final String label;
    public final float weight;
    public final float padding;
    public final ComposableTextSetter content;

    /**
     * The changed argument is not stored; invoke derives its flags from the constant 1 instead.
     */
    public ColumnLabelBinder(Modifier style, List items, String label, float weight, float padding, ComposableTextSetter content, int changed) {
        this.style = style;
        this.items = items;
        this.label = label;
        this.weight = weight;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        int updatedFlags = ComposeUtils.x(1);
        // Arguments reach j in declaration order, followed by the composer and the computed flags;
        // the second invoke argument is not read.
        NullableSerializers.j(this.style, this.items, this.label, this.weight, this.padding, this.content, composer, updatedFlags);
        return Unit.a;
    }
}
