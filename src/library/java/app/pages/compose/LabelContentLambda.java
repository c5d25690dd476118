/*
 * Stores the arguments of one LabelContent call and replays them with a given Composer, so the
 * composable can be invoked again later as a ComposableFunction2.
 */
package app.pages.compose;

import base.Unit;
import functions.ComposableFunction2;
import functions.Consumer2;
import painter.Painter;
import vector.ImageVector;
import runtime.Composer;
import runtime.ComposeUtils;
import ui.Modifier;

/**
 * Lambda class wrapping the label content composable function.
 */
public final class LabelContentLambda implements ComposableFunction2 {
    public final Modifier modifier;
    public final long color;
    public final String label;
    public final ImageVector imageVector;
    public final Painter painter;
    public final Consumer2 onClick;
    public final int changed;
    public final int defaults;

    public LabelContentLambda(
        Modifier modifier, long color, String label, ImageVector imageVector,
        Painter painter, Consumer2 onClick, int changed, int defaults
    ) {
        this.modifier = modifier;
        this.color = color;
        this.label = label;
        this.imageVector = imageVector;
        this.painter = painter;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Sets bit 1 in the stored mask before updateChangedFlags; defaults is passed through
        // unchanged and the second argument is ignored.
        int i3 = ComposeUtils.updateChangedFlags(this.changed | 1);
        ItemContentKt.LabelContent(modifier, color, label, imageVector, painter, onClick, composer, i3, this.defaults);
        return Unit.INSTANCE;
    }
}
