/*
 * Composes one clickable row that fills the width: an upper-cased label, then a 42-size box that
 * stacks a faded circle and up to two optional icons in its center. The same resolved color tints
 * the text and every icon, and the label also serves as each icon's content description. Node
 * setup runs in a fixed order: create or reuse the node, then set the measure policy, locals, hash
 * and modifier. Each node opened must be closed by a matching endGroup(true). The circle vector is
 * built once and cached in a static field for every later use.
 */
package app.pages.compose;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.bumptech.glide.RoundedIcons;

import java.util.ArrayList;
import java.util.List;

import base.Unit;
import checks.Preconditions;
import composition.CompositionLocalMap;
import dispatch.Dispatcher;
import functions.ComposableFunction3;
import functions.Consumer2;
import graphics.Config;
import graphics.SolidColor;
import helpers.ComposerHelpers;
import intl.DispatcherHolder;
import intl.LocaleEntry;
import intl.TextConfig;
import layout.MeasurePolicy;
import layoutbase.Arrangement;
import layoutbase.BoxKt;
import layoutbase.RowKt;
import layoutbase.RowMeasurePolicy;
import layoutbase.RowScope;
import material.IconKt;
import material.TextKt;
import material.ThemeColorsKt;
import modifiers.Alpha;
import node.ComposeUiNode;
import node.ComposeUiNodeHolder;
import node.ConstructorFunction;
import node.SetterFunction;
import painter.Painter;
import runtime.ComposeUtils;
import runtime.Composer;
import support.Equality;
import text.TextUnits;
import ui.Alignment;
import ui.AlignmentVertical;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import vector.ArcTo;
import vector.CurveTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.PathNodes;
import vector.QuadTo;
import vector.VectorKt;

/**
 * Clickable row with an upper-case label, a faded circle and optional icons.
 */
public final class IconLabelLambda implements ComposableFunction3 {
    /**
     * Raw color value; colorOf resolves it against the composer before any drawing uses it.
     */
    public final long color;
    public final Consumer2 onClick;
    public final String label;
    public final ImageVector imageVector;
    public final Painter painter;
    /**
     * Applied only to the painter icon, not to the row or the other icons.
     */
    public final Modifier modifier;

    public IconLabelLambda(long color, Consumer2 onClick, String label, ImageVector imageVector, Painter painter, Modifier modifier) {
        this.color = color;
        this.onClick = onClick;
        this.label = label;
        this.imageVector = imageVector;
        this.painter = painter;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        final RowScope rowScope = (RowScope) p0;
        final Composer composer = (Composer) p1;
        final int i = (Integer) p2;
        // Dereferences the scope so that a null scope fails immediately.
        rowScope.getClass();
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            final long colorOf = ThemeColorsKt.colorOf(color, composer);
            // The whole row, at full width, is the click target, and every click goes to onClick.
            final Modifier d = ClickableKt.clickable(SizeKt.FillMaxWidth, false, null, onClick, 7);
            final AlignmentVertical centerVertically = Alignment.CenterVertically;
            // Children are placed from the start and centered vertically within the row.
            final RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            final int hashCode = Long.hashCode(composer.compositeKeyHash);
            final CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            final Modifier materialize = ComposedModifiers.materialize(d, composer);
            ComposeUiNodeHolder.Instance.getClass();
            final ConstructorFunction constructor = ComposeUiNode.Constructor;
            composer.startNode();
            // Creates the row node on the first composition and reuses it on later ones; the
            // setters below then update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy, composer);
            ComposeUtils.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer);
            final SetterFunction setHash = ComposeUiNode.SetCompositeKeyHash;
            // The hash is written only on insertion or when the remembered hash differs.
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), hashCode)) {
                ComposerHelpers.setHash(hashCode, composer, hashCode, setHash);
            }
            ComposeUtils.set(materialize, ComposeUiNode.SetModifier, composer);
            final ModifierCompanion companion = ModifierCompanion.Companion;
            final Modifier l = PaddingKt.paddingDefault(companion, 16, 0, 8, 0, 10);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the label take the row's leftover width, so the icon
            // box sits at the end.
            final Modifier weighted = l.then(new LayoutWeightElement(1.0f, true));
            final TextConfig textConfig = TextConfig.Default;
            final Dispatcher dispatcher = DispatcherHolder.Instance;
            final Object items = dispatcher.state().items;
            final boolean empty = ((List) items).isEmpty();
            final String s = label;
            // Upper-cases the label with the code of the first LocaleEntry in the dispatcher's
            // state as the locale, so locale-specific case rules apply.
            final String upper = s.toUpperCase((empty ? (LocaleEntry) ((List) dispatcher.state().items).get(0) : (LocaleEntry) ((List) items).get(0)).code);
            upper.getClass();
            TextKt.Text(upper, weighted, colorOf, TextUnits.sp(14), null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, composer, 24576, 48, 260072);
            final Modifier i2 = PaddingKt.paddingDefault(companion, 0, 8, 8, 8, 1);
            // Fixes the icon box at 42 after the padding, so the circle and icons overlap within
            // the same square.
            final Modifier boxModifier = SizeKt.boxSize(i2, 42);
            final MeasurePolicy w = BoxKt.boxMeasurePolicy(Alignment.Center, false);
            final int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            final CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            final Modifier materialize2 = ComposedModifiers.materialize(boxModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(w, ComposeUiNode.SetMeasurePolicy, composer);
            ComposeUtils.set(localMap2, ComposeUiNode.SetResolvedCompositionLocals, composer);
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), hashCode2)) {
                ComposerHelpers.setHash(hashCode2, composer, hashCode2, setHash);
            }
            ComposeUtils.set(materialize2, ComposeUiNode.SetModifier, composer);
            // The circle is drawn at 0.2 alpha, so it shows as a pale disc behind the icons.
            final Modifier f = SizeKt.size(Alpha.alpha(companion, 0.2f), 42);
            ImageVector imageVector = RoundedIcons.circle;
            // The first call builds a 24 by 24 vector path and stores it in RoundedIcons.circle;
            // later calls reuse the stored vector.
            if (imageVector == null) {
                final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Circle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                final int defaultFillType = VectorKt.DefaultFillType;
                final SolidColor solidColor = new SolidColor(Config.Black);
                final ArrayList p = new ArrayList<>(32);
                p.add(new MoveTo(12.0F, 2.0F));
                p.add(new ArcTo(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F));
                p.add(new QuadTo(4.47F, 10.0F, 10.0F, 10.0F));
                p.add(new QuadTo(10.0F, -4.47F, 10.0F, -10.0F));
                p.add(new CurveTo(17.53F, 2.0F, 12.0F, 2.0F));
                p.add(PathNodes.Close);
                ImageVectorBuilder.addPath(imageVectorBuilder, p, solidColor);
                imageVector = imageVectorBuilder.build();
                RoundedIcons.circle = imageVector;
            }
            IconKt.Icon(imageVector, s, f, colorOf, composer, 384, 0);
            final ImageVector imageVector2 = this.imageVector;
            if (imageVector2 != null) {
                // Each branch gets its own group key, so the slot table stays aligned when
                // imageVector switches between present and absent.
                composer.startReplaceableGroup(-1411672996);
                // Size 42 followed by padding 8 leaves a 26 by 26 area for the icon inside the
                // circle.
                IconKt.Icon(imageVector2, s, PaddingKt.padding(SizeKt.size(companion, 42), 8), colorOf, composer, 384, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1411413526);
                composer.endGroup(false);
            }
            final Painter painter = this.painter;
            if (painter != null) {
                composer.startReplaceableGroup(-1411369940);
                // Drawn last in the box, so it sits on top of the circle and the vector icon.
                IconKt.PainterIcon(painter, s, modifier, colorOf, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1411187350);
                composer.endGroup(false);
            }
            // The first endGroup(true) closes the box node and the second closes the row node,
            // matching the two startNode calls in reverse order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
