/*
 * Holds a text string and, when invoked, draws it in one of two ways chosen by kind: kind 0 is the
 * box content built by TextComposables.c, and any other kind hands ScaffoldKt.a a TextLambda
 * wrapping the text.
 */
package app.ui.content;

import androidx.compose.foundation.layout.FillElement;

import app.ui.binding.LocalContentColor;
import app.ui.binding.ScaffoldKt;
import app.ui.binding.ScaffoldScope;
import app.ui.binding.TextKt;
import app.ui.binding.ThemeColor;

import app.ui.theme.DefaultPadding;

import ed.Unit;

import f8.TextLambda;

import h1.ComposableLambdaKt;

import sd.ComposableFunction3;

import z0.Composer;

public final class TextContentLambda implements ComposableFunction3 {
    public final int kind;
    public final String text;

    public TextContentLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object param1Obj, Object composerObj, Object intObj) {
        switch (kind) {
            case 0:
                androidx.compose.foundation.layout.a_2 box = (androidx.compose.foundation.layout.a_2) param1Obj;
                Composer composer = (Composer) composerObj;

                int changed = (Integer) intObj;
                // Text is drawn only when composer.N accepts; it uses the fill element modifier
                // and field q of the ThemeColor from LocalContentColor, leaving the other style
                // arguments at zero, false or null.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    long q = ((ThemeColor) composer.j(LocalContentColor.a)).q;
                    TextKt.b(this.text, fillElement, q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                } else {
                    composer.Q();
                }
                return Unit.a;
            default:
                ScaffoldScope scope = (ScaffoldScope) param1Obj;
                Composer scaffoldComposer = (Composer) composerObj;
                int scaffoldChanged = (Integer) intObj;
                // changed & 14 keeps only the first slot of the incoming flags, the one for scope,
                // and the constant 805306368 is ORed in unchanged.
                ScaffoldKt.a(scope, null, 0.0F, DefaultPadding.paddings.e, 0L, 0L, 0.0F, 0.0F, ComposableLambdaKt.d(1937186786, new TextLambda(this.text, 0), scaffoldComposer), scaffoldComposer, scaffoldChanged & 14 | 805306368);
                return Unit.a;
        }
    }
}
