/*
 * Renders a selectable switch-style control whose content is an IconLabel built from expanded,
 * selected, icon and description. When the composer accepts the masked changed bits, it builds a
 * modifier that is scaled only when scale is not 1. It wraps onSelect in a kind-0 CallbackAdapter
 * taken from composer.K, which is rebuilt when composer.f(onSelect) is true or the slot is
 * RememberSlot.EMPTY. It then passes these with selected, checked, colors and shape to one
 * rendering call. Otherwise it calls composer.Q.
 */
package app.dalvilor.ui;

import app.ui.binding.SwitchPalette;

import functions.ComposableFunction2;
import functions.ComposableTextSetter;

import lambdas.ComposableLambdas;

import lang.Unit;

import modifiers.EmptyModifier;
import modifiers.Modifier;

import runtime.Composer;
import runtime.RememberSlot;

import shapes.SwitchShape;

import vector.IconImage;

public final class SwitchItem implements ComposableFunction2 {

    public final float scale;
    public final boolean selected;
    public final ComposableTextSetter onSelect;
    public final boolean checked;
    public final SwitchPalette colors;
    public final SwitchShape shape;
    public final boolean expanded;
    public final IconImage icon;
    public final String description;

    public SwitchItem(float scale, boolean selected, ComposableTextSetter onSelect, boolean checked, SwitchPalette colors, SwitchShape shape, boolean expanded, IconImage icon, String description) {
        this.scale = scale;
        this.selected = selected;
        this.onSelect = onSelect;
        this.checked = checked;
        this.colors = colors;
        this.shape = shape;
        this.expanded = expanded;
        this.icon = icon;
        this.description = description;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int changed = (Integer) b;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = EmptyModifier.INSTANCE;
            float scale = this.scale;
            // With scale 1.0 the modifier stays EmptyModifier.INSTANCE; with 1.2, that same value
            // is passed twice to the scaling call.
            if (scale != 1.0f || scale != 1.0f) {
                modifier = androidx.compose.ui.graphics.a_2.c(modifier, scale, scale, 0.0f, null, 524284);
            }
            boolean onSelectChanged = composer.f(onSelect);
            Object callback = composer.K();

            // remember the wrapper until the callback changes
            if (onSelectChanged || callback == RememberSlot.EMPTY) {
                // Kind 0 makes the adapter unbox the Boolean and forward it to onSelect, and it
                // skips the call when onSelect is null.
                callback = new CallbackAdapter(0, onSelect);
                composer.f0(callback);
            }

            // IconLabel receives expanded as showIcon and selected as showText, so the icon
            // appears only when the item is both expanded and selected.
            androidx.compose.material3.a_2.a(selected,  (ComposableTextSetter) callback, modifier, ComposableLambdas.remember(-714619936, new IconLabel(expanded, selected, icon, description), composer), checked, colors, shape, composer, 3072);
        } else {
            composer.Q();
        }
        return Unit.a;
    }
}
