/*
 * Three composable functions build a text button in layers: a turns a string resource into text
 * and calls c, c wraps the text in a TextContentLambda and calls b, and b emits a centred box
 * whose modifier carries the colours, shape and onClick, then draws the content inside it. Each
 * packs per-parameter state into an int named dirty and, when composer.N rejects the body, calls
 * composer.Q instead. At the end each stores a lambda on the current RecomposeScope that calls it
 * again with the resolved arguments and the original flags.
 */
package app.ui.content;

import app.lifecycle.ComposeLambda;

import app.util3.ViewFinder;

import c0.ColorSet;

import e0.BoxKt;

import h1.ComposableLambda;
import h1.ComposableLambdaKt;
import h1.CompositionLocalMap;

import i2.MeasurePolicy;

import k2.ComposeFactory;
import k2.ComposeNodeSetters;
import k2.ComposeSetBlock;

import l1.Alignment;
import l1.ComposedModifierKt;
import l1.Modifier;
import l1.ModifierCompanion;

import o8.Utils;

import q3.ComposeHelper;

import sd.Consumer2;

import td.Equality;

import z.ContextualTask;

import z0.Composer;
import z0.ComposeUtils;
import z0.RecomposeScope;

public abstract class TextComposables {
    /**
     * Built once and appended after the colours, shape and onClick modifier in b.
     */
    public static final Modifier DefaultModifier = androidx.compose.foundation.layout.b.i(ModifierCompanion.a, 14, 12);

    /**
     * The given style and shape are used only when bit 1 of changed is set and composer.x() is
     * false; otherwise the modifier becomes ModifierCompanion.a, style comes from Utils.V and
     * shape from the local read with composer.j.
     */
    public static final void a(Modifier modifier, ColorSet style, ContextualTask shape, int labelRes, Consumer2 onClick, Composer composer, int changed) {
        composer.W(-1228125655);
        // 0x96 fills the modifier, style and shape slots directly; labelRes adds 2048 or 1024 and
        // onClick 16384 or 8192, depending on composer.d and composer.h.
        int dirty = changed | 0x96 | (composer.d(labelRes) ? 2048 : 1024) | (composer.h(onClick) ? 16384 : 8192);
        ColorSet resolvedStyle = style;
        ContextualTask resolvedShape = shape;
        Modifier resolvedModifier = modifier;
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                dirty &= ~0x3f0;
            } else {
                Modifier modifierBase = ModifierCompanion.a;
                resolvedStyle = Utils.V(composer);
                resolvedShape = (ContextualTask) composer.j(androidx.compose.foundation.c_2.a);
                modifier = modifierBase;
                dirty &= ~0x3f0;
            }
            composer.q();
            String labelText = ViewFinder.stringResource(labelRes, composer);
            // Flag 6 fills the modifier slot and only the onClick slot (0xe000) of dirty is
            // carried, so c checks text, colours and shape itself; defaultsChanged is 0 because
            // all values are already resolved.
            c(modifier, labelText, resolvedStyle, resolvedShape, onClick, composer, 6 | 0xe000 & dirty, 0);
            resolvedModifier = modifier;
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLambda(resolvedModifier, resolvedStyle, resolvedShape, labelRes, onClick, changed);
        }
    }

    public static final void b(Modifier modifier, ColorSet colors, ContextualTask shape, ComposableLambda content, Consumer2 onClick, Composer composer, int changed, int defaultsChanged) {
        composer.W(-1952569850);
        int dirty = changed;
        // Each parameter has a three-bit slot: modifier 0xe, colours 0x70, shape 0x380, content
        // 0x1c00, onClick 0xe000; a slot is filled here only when the caller left it at zero.
        int layoutDefault = defaultsChanged & 1;
        if (layoutDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.f(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaultsChanged & 2) == 0 && composer.f(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaultsChanged & 4) == 0 && composer.f(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }

        ColorSet resolvedColors = colors;
        ContextualTask resolvedShape = shape;
        Modifier resolvedModifier = modifier;
        // 9362 is 0x2492, the value of the masked bits when bit 0 is clear and every slot holds
        // its lower flag (2, 16, 128, 1024, 8192).
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.S();
            // This path keeps the given values and clears the slots of defaulted parameters so
            // their flags are not passed on.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                if ((defaultsChanged & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaultsChanged & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (layoutDefault != 0) {
                    modifier = ModifierCompanion.a;
                }
                if ((defaultsChanged & 2) != 0) {
                    colors = Utils.V(composer);
                    dirty &= ~0x70;
                }
                if ((defaultsChanged & 4) != 0) {
                    shape = (ContextualTask) composer.j(androidx.compose.foundation.c_2.a);
                    dirty &= ~0x380;
                }
            }
            composer.q();
            Modifier fillRow = modifier.e(androidx.compose.foundation.layout.c_2.a);
            Modifier clickableContainer = androidx.compose.foundation.a_2.c(fillRow, colors, shape, false, null, onClick, 28).e(DefaultModifier);

            // Emit the box layout node: measure policy, composition locals, key hash and modifier
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Center, false);
            int hash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier modifierWithMap = ComposedModifierKt.c(clickableContainer, composer);
            ComposeFactory factory = ComposeNodeSetters.b;
            // Y comes before the node is either made by factory or reused through i0; the setters
            // below run in both cases, and composer.p(true) closes the node after the content.
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ComposeUtils.v(measurePolicy, ComposeNodeSetters.f, composer);
            ComposeUtils.v(localMap, ComposeNodeSetters.e, composer);
            ComposeSetBlock setHash = ComposeNodeSetters.g;
            // The hash is written only on a new node or when composer.K() differs from it.
            if (composer.S || !Equality.a(composer.K(), hash)) {
                ComposeHelper.p(hash, composer, hash, setHash);
            }
            ComposeUtils.v(modifierWithMap, ComposeNodeSetters.d, composer);

            // dirty >> 6 moves the content slot 0x1c00 down to 0x70, the second slot of the flags
            // given to content.f, and 6 fills the first slot for the box scope.
            int contentFlags = 6 | (dirty >> 6 & 112);
            content.f(androidx.compose.foundation.layout.a_2.a, composer, contentFlags);
            composer.p(true);

            resolvedModifier = modifier;
            resolvedColors = colors;
            resolvedShape = shape;
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new DelegatingComposable(resolvedModifier, resolvedColors, resolvedShape, content, onClick, changed, defaultsChanged);
        }
    }

    public static final void c(Modifier modifier, String text, ColorSet colors, ContextualTask shape, Consumer2 onClick, Composer composer, int changed, int defaultsChanged) {
        composer.W(809726379);
        int dirty = changed;
        int layoutDefault = defaultsChanged & 1;
        if (layoutDefault != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.f(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaultsChanged & 4) == 0 && composer.f(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaultsChanged & 8) == 0 && composer.f(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }

        Modifier resolvedModifier = modifier;
        ColorSet resolvedColors = colors;
        ContextualTask resolvedShape = shape;
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                if ((defaultsChanged & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaultsChanged & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (layoutDefault != 0) {
                    modifier = ModifierCompanion.a;
                }
                if ((defaultsChanged & 4) != 0) {
                    colors = Utils.V(composer);
                    dirty &= ~0x380;
                }
                if ((defaultsChanged & 8) != 0) {
                    shape = (ContextualTask) composer.j(androidx.compose.foundation.c_2.a);
                    dirty &= ~0x1c00;
                }
            }
            composer.q();
            ComposableLambda content = ComposableLambdaKt.d(-1367537905, new TextContentLambda(text, 0), composer);
            // Shifting by 3 moves colours from 0x380 to 0x70 and shape from 0x1c00 to 0x380,
            // matching b's slots, while modifier and onClick stay put and 0xc00 fills content; a
            // colours value of 256 becomes 32.
            int shiftedDirty = dirty >> 3;
            b(modifier, colors, shape, content, onClick, composer, dirty & 0xe | 0xc00 | shiftedDirty & 0x70 | shiftedDirty & 0x380 | dirty & 0xe000, 0);

            resolvedModifier = modifier;
            resolvedColors = colors;
            resolvedShape = shape;

        } else {
            composer.Q();
        }

        RecomposeScope scope = composer.r();
        if (scope != null) {
            // The original changed and defaultsChanged are kept, so defaulted colours and shape
            // are looked up again on the next call.
            scope.d = new DelegatingComposable(resolvedModifier, text, resolvedColors, resolvedShape, onClick, changed, defaultsChanged);
        }
    }
}
