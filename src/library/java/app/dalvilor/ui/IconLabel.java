/*
 * Draws an icon together with its text as the content of a composable slot, but only when both
 * showIcon and showText are true. Otherwise it runs a composer.V call with its own key and
 * composer.p(false), with nothing in between. When the composer rejects the changed bits, it calls
 * composer.Q instead.
 */
package app.dalvilor.ui;

import app.ui.binding.IconViews;

import functions.ComposableFunction2;

import lang.Unit;

import modifiers.EmptyModifier;
import modifiers.Modifier;

import runtime.Composer;

import vector.IconImage;

public final class IconLabel implements ComposableFunction2 {
    public final boolean showIcon;
    public final boolean showText;
    public final IconImage icon;
    public final String text;

    public IconLabel(boolean showIcon, boolean showText, IconImage icon, String text) {
        this.showIcon = showIcon;
        this.showText = showText;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        // Gets both inputs from the caller's changed value: for changed = 2 the composer receives
        // 0 and false, and for changed = 1 it receives 1 and true.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            if (showIcon && showText) {
                composer.V(910461527);
                Modifier modifier = androidx.compose.foundation.layout.b.h(EmptyModifier.INSTANCE, 4);
                IconViews.Icon(icon, text, modifier, 0, composer, 384, 8);
                composer.p(false);
            }
            else {
                composer.V(910678434);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        return Unit.a;
    }
}
