/*
 * Packs four unrelated lambdas into one class and picks among them by kind. Kind 0 draws a padded,
 * clickable Surface in the theme's primary color. Kinds 1 and 2 each emit a full-size Box layout
 * node holding a ThemedContentButton wired to the block; only the content they show differs. Any
 * other kind is a measure lambda: it asks the block for a Dp and measures the single child with a
 * width derived from it. The three argument slots mean different things for each kind, so the
 * caller must pass types matching the kind.
 */
package app.pages.compose;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import base.Unit;
import collections.Maps;
import composition.ComposableLambda;
import composition.CompositionLocalMap;
import functions.ComposableFunction3;
import functions.Consumer2;
import helpers.ComposerHelpers;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureScope;
import layout.Placeable;
import layoutbase.BoxKt;
import lazy.LazyItemScope;
import material.ThemeColors;
import material.ThemeColorsKt;
import material.ThemedButtonKt;
import material.ThemedSurfaceKt;
import node.ComposeUiNode;
import node.ComposeUiNodeHolder;
import node.ConstructorFunction;
import node.SetterFunction;
import placement.PlaceableBlock;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerKt;
import support.Equality;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;
import unit.Constraints;
import unit.ConstraintsKt;
import unit.Dp;

/**
 * Composable content lambdas; the kind selects which one runs.
 * The default kind measures the child with its width limited to the supplied Dp.
 */
public final class ContentSwitchLambda implements ComposableFunction3 {
    /**
     * Fixed at construction; it selects the switch branch and so how the three arguments are cast.
     */
    public final int kind;
    /**
     * Used as the click action in kinds 0 to 2, and as the source of a Dp in the default branch.
     */
    public final Consumer2 block;

    public ContentSwitchLambda(int i, Consumer2 aa) {
        this.kind = i;
        this.block = aa;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        final int id = this.kind;
        final Consumer2 action = this.block;
        final Unit unit = Unit.INSTANCE;
        // Starts at 0. Case 0 passes it as the ChainedActionLambda kind, and the default branch
        // uses it as the pixel width when the Dp is NaN.
        int i = 0;
        switch (id) {
            case 0: {
                final LazyItemScope scope = (LazyItemScope) p0;
                final Composer composer = (Composer) p1;
                final int i3 = (Integer) p2;
                scope.getClass();
                // A flags value of 16 makes (16 & 17) equal 16, which passes false and allows
                // skipping; 0 or 1 lets the body run.
                if (composer.shouldExecute(i3 & 1, (i3 & 17) != 16)) {
                    final Modifier modifier = PaddingKt.paddingSymmetric(SizeKt.FillMaxSize, 20, 12);
                    final boolean changed = composer.changed(action);
                    Object rememberedValue = composer.rememberedValue();
                    // The click wrapper is rebuilt on the first composition and whenever action
                    // changes, so the Surface always calls the current block.
                    if (changed || rememberedValue == ComposerKt.Empty) {
                        // i is still 0 here, so this is kind 0, which invokes action without a
                        // null check.
                        rememberedValue = new ChainedActionLambda(i, action);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Modifier clickable = ClickableKt.clickable(modifier, false, null, (Consumer2) rememberedValue, 7);
                    // Reads the theme colors from the composition locals; the Surface is filled
                    // with their primary color.
                    final ThemeColors themeColors = (ThemeColors) composer.consume(ThemeColorsKt.LocalThemeColors);
                    ThemedSurfaceKt.Surface(clickable, null, themeColors.primary, 0L, 0, 0.0f, ComposableSingletons.ContentTwo, composer, 12607488, 106);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final LazyItemScope scope2 = (LazyItemScope) p0;
                final Composer composer2 = (Composer) p1;
                final int i4 = (Integer) p2;
                scope2.getClass();
                if (composer2.shouldExecute(i4 & 1, (i4 & 17) != 16)) {
                    final FillElement fillElement = SizeKt.FillMaxSize;
                    final MeasurePolicy w = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
                    // Folds the 64-bit composite key hash into an int that is stored on the node
                    // below.
                    final int hashCode = Long.hashCode(composer2.compositeKeyHash);
                    final CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                    final Modifier materialize = ComposedModifiers.materialize(fillElement, composer2);
                    ComposeUiNodeHolder.Instance.getClass();
                    final ConstructorFunction constructor = ComposeUiNode.Constructor;
                    composer2.startNode();
                    // On the first composition a new node is created with the constructor; on
                    // later ones the existing node is reused and only the setters below update it.
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.set(w, ComposeUiNode.SetMeasurePolicy, composer2);
                    ComposeUtils.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer2);
                    final SetterFunction setHash = ComposeUiNode.SetCompositeKeyHash;
                    // Writes the hash only when the node is new or the remembered hash differs,
                    // avoiding a redundant set on each recomposition.
                    if (composer2.inserting || !Equality.equal(composer2.rememberedValue(), hashCode)) {
                        ComposerHelpers.setHash(hashCode, composer2, hashCode, setHash);
                    }
                    ComposeUtils.set(materialize, ComposeUiNode.SetModifier, composer2);
                    final ComposableLambda contentOne = ComposableSingletons.ContentOne;
                    // The block becomes the button's click action, and ContentOne is its content.
                    ThemedButtonKt.ThemedContentButton(action, null, false, null, null, null, null, null, contentOne, composer2, 805306368, 510);
                    // Closes the node group opened by startNode; it must follow the button so that
                    // the button is emitted as the Box's child.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Mirrors case 1 step for step and differs only in showing ContentThree.
            case 2: {
                final LazyItemScope scope4 = (LazyItemScope) p0;
                final Composer composer4 = (Composer) p1;
                final int i6 = (Integer) p2;
                scope4.getClass();
                if (composer4.shouldExecute(i6 & 1, (i6 & 17) != 16)) {
                    final FillElement fillElement2 = SizeKt.FillMaxSize;
                    final MeasurePolicy w2 = BoxKt.boxMeasurePolicy(Alignment.TopStart, false);
                    final int hashCode2 = Long.hashCode(composer4.compositeKeyHash);
                    final CompositionLocalMap localMap2 = composer4.currentCompositionLocalMap();
                    final Modifier materialize2 = ComposedModifiers.materialize(fillElement2, composer4);
                    ComposeUiNodeHolder.Instance.getClass();
                    final ConstructorFunction constructor2 = ComposeUiNode.Constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtils.set(w2, ComposeUiNode.SetMeasurePolicy, composer4);
                    ComposeUtils.set(localMap2, ComposeUiNode.SetResolvedCompositionLocals, composer4);
                    final SetterFunction setHash2 = ComposeUiNode.SetCompositeKeyHash;
                    if (composer4.inserting || !Equality.equal(composer4.rememberedValue(), hashCode2)) {
                        ComposerHelpers.setHash(hashCode2, composer4, hashCode2, setHash2);
                    }
                    ComposeUtils.set(materialize2, ComposeUiNode.SetModifier, composer4);
                    final ComposableLambda contentThree = ComposableSingletons.ContentThree;
                    ThemedButtonKt.ThemedContentButton(action, null, false, null, null, null, null, null, contentThree, composer4, 805306368, 510);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final MeasureScope MeasureScope = (MeasureScope) p0;
                final Measurable Measurable = (Measurable) p1;
                final Constraints constraints = (Constraints) p2;
                // The block is expected to return a Dp here; any other result makes this cast
                // throw.
                final float h = ((Dp) action.invoke()).value;
                final long value = constraints.value;
                // Unless Dp.equal reports h equal to NaN, i becomes h in pixels; otherwise it
                // stays 0.
                if (!Dp.equal(h, Float.NaN)) {
                    i = MeasureScope.toPx(h);
                }
                // Measures the child with a copy of the incoming constraints whose width is
                // derived by constrainWidth from i.
                final Placeable measure = Measurable.measure(Constraints.copy(value, 0, ConstraintsKt.constrainWidth(i, value), 0, 0, 13));
                final int width = measure.width;
                final int height = measure.height;
                final PlaceableBlock placeableBlock = new PlaceableBlock(5, measure);
                // The layout takes the child's own width and height, reports no alignment lines,
                // and places the child through the PlaceableBlock.
                return MeasureScope.layout(width, height, Maps.EmptyMap, placeableBlock);
            }
        }
    }
}
