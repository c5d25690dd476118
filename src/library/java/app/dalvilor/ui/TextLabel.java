/*
 * Renders a label as text inside a layout scope, using one of two size presets chosen by mode.
 * Mode 0 uses smaller_text_size and normal_text_size, and any other mode uses bigger_text_size and
 * big_text_size. Each pair is converted to sp with the current screen density and passed as the
 * fourth and eighth Text arguments. The color is fixed at construction, and String.valueOf shows a
 * null label as "null". Both paths need a non-null scope and a non-null Integer third argument.
 */
package app.dalvilor.ui;

import app.ui.binding.TextViews;

import com.goodwy.dalvilor.R;

import functions.ComposableFunction3;

import lang.Unit;

import layout.LayoutScope;

import modifiers.EmptyModifier;
import modifiers.Modifier;

import platform.PlatformLocals;

import resources.DimenResources;

import runtime.Composer;
import runtime.LocalKey;

import units.ScreenDensity;

public final class TextLabel implements ComposableFunction3 {
    // 0: smaller label, otherwise: bigger label
    public final int mode;
    /**
     * Passed unchanged to Text in both modes, unlike LabelText, which works out its color from an
     * enabled flag.
     */
    public final long color;
    public final String label;

    public TextLabel(int mode, long color, String label) {
        this.mode = mode;
        this.label = label;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int currentMode = mode;
        Unit unit = Unit.a;
        String label = this.label;
        switch (currentMode) {
            case 0: {
                LayoutScope scope = (LayoutScope) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                scope.getClass();
                String text = String.valueOf(label);
                // Mode 0 builds its modifier from androidx.compose.foundation.layout.c_2.a with
                // the values 2 and 16, while the other mode starts from EmptyModifier.INSTANCE
                // with 6. Each branch has its own modifier, so editing one mode does not affect
                // the other.
                Modifier modifier = androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c_2.a, 0.0f, 2, 16, 0.0f, 9);
                // Each dimension read sits between its own keyed composer.V call and
                // composer.p(false). The keys differ for each read and each mode, so a read that
                // is added needs its own pair.
                composer.V(-69550357);
                LocalKey densityLocal = PlatformLocals.LocalDensity;
                ScreenDensity density = (ScreenDensity) composer.j(densityLocal);
                long size = density.toSp(DimenResources.dimensionResource(R.dimen.smaller_text_size, composer));
                composer.p(false);
                composer.V(-69545046);
                long size2 = ((ScreenDensity) composer.j(densityLocal)).toSp(DimenResources.dimensionResource(R.dimen.normal_text_size, composer));
                composer.p(false);
                TextViews.Text(text, modifier, color, size, null, 0, null, size2, 0, false, 0, 0, null, composer, 48, 0, 260072);
                return unit;
            }

            default: {
                LayoutScope scope = (LayoutScope) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                scope.getClass();
                String text = String.valueOf(label);
                Modifier modifier = androidx.compose.foundation.layout.b.l(EmptyModifier.INSTANCE, 0.0f,0.0f, 6, 0.0f, 11);
                composer.V(1279090264);
                LocalKey densityLocal = PlatformLocals.LocalDensity;
                long size = ((ScreenDensity) composer.j(densityLocal)).toSp(DimenResources.dimensionResource(R.dimen.bigger_text_size, composer));
                composer.p(false);
                composer.V(1279095157);
                long size2 = ((ScreenDensity) composer.j(densityLocal)).toSp(DimenResources.dimensionResource(R.dimen.big_text_size, composer));
                composer.p(false);
                TextViews.Text(text, modifier, color, size, null, 0, null, size2, 0, false, 0, 0, null, composer, 48, 0, 260072);
                return unit;
            }
        }
    }
}
