/*
 * Renders a label as text inside a layout scope. String.valueOf turns the label into text, so a
 * null label shows as "null". MessageUtils.resolveDimmedColor picks the color from the enabled
 * flag. Two sizes are read from dimension resources and converted to sp with the current screen
 * density. The scope must be non-null and the third argument a non-null Integer, or invoke throws
 * before anything is drawn.
 */
package app.dalvilor.ui;

import app.messaging.MessageUtils;
import app.ui.binding.TextViews;

import com.goodwy.dalvilor.R;

import functions.ComposableFunction3;

import lang.Unit;

import layout.LayoutScope;

import modifiers.Modifier;

import platform.PlatformLocals;

import resources.DimenResources;

import runtime.Composer;
import runtime.LocalKey;

import units.ScreenDensity;

public final class LabelText implements ComposableFunction3 {
    public final String label;
    public final boolean enabled;

    public LabelText(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        LayoutScope scope = (LayoutScope) a;
        Composer composer = (Composer) b;
        ((Integer) c).getClass();
        scope.getClass();
        String text = String.valueOf(label);
        Modifier modifier = androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 16, 0.0f, 11);
        long color = MessageUtils.resolveDimmedColor(enabled, composer);
        composer.V(94743833);
        LocalKey densityLocal = PlatformLocals.LocalDensity;
        // smaller_text_size becomes the fourth Text argument and normal_text_size the eighth. Both
        // are converted through the same density local, and each read has its own keyed composer.V
        // and composer.p(false) pair.
        long size = ((ScreenDensity) composer.j(densityLocal)).toSp(DimenResources.dimensionResource(R.dimen.smaller_text_size, composer));
        composer.p(false);
        composer.V(94749144);
        long size2 = ((ScreenDensity) composer.j(densityLocal)).toSp(DimenResources.dimensionResource(R.dimen.normal_text_size, composer));
        composer.p(false);
        TextViews.Text(text, modifier, color, size, null, 0L, null, size2, 0, false, 0, 0, null, composer, 48, 0, 260072);
        return Unit.a;
    }
}
