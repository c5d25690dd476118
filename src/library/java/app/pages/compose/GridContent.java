/*
 * Composes one of two bars depending on a boolean argument. When the boolean is true and items
 * exist, it shows a selection bar with the selected count, the item count and three remembered
 * callbacks built from the captured lambdas and selection state. Otherwise it shows an action bar
 * driven by the captured style, size, color and action values. Whether the boolean changed is
 * folded into the flags before the skip decision, and each callback is rebuilt only when a value
 * it captures changes.
 */
package app.pages.compose;

import java.util.Collection;

import app.ui.binding.ButtonStyle;
import runtime.MutableState2;

/**
 * selection, items and the three selection lambdas are used only by the selection branch, and
 * every other field is used only by the action bar.
 */
public final class GridContent implements lambda.Lambda3 {
    public final immutable.PersistentCollection items;
    public final runtime.MutableValue selection;
    public final lambda.Lambda0 onSelectionEnd;
    public final lambda.Lambda1 onItemsAction;
    public final lambda.Lambda1 onSelectionAction;
    public final long color;
    public final shape.ShapeSpec cornerShape;
    public final lambda.Lambda0 onClick;
    public final ButtonStyle buttonStyle;
    public final int count;
    public final float size;
    public final long contentColor;
    public final boolean enabled;
    public final boolean visible;
    public final lambda.Lambda0 onPrimaryAction;
    public final lambda.Lambda0 onSecondaryAction;
    public final lambda.Lambda0 onTertiaryAction;

    public GridContent(immutable.PersistentCollection items, runtime.MutableValue selection, lambda.Lambda0 onSelectionEnd,
            lambda.Lambda1 onItemsAction, lambda.Lambda1 onSelectionAction, long color, shape.ShapeSpec cornerShape,
            lambda.Lambda0 onClick, ButtonStyle buttonStyle, int count, float size, long contentColor, boolean enabled,
            boolean visible, lambda.Lambda0 onPrimaryAction, lambda.Lambda0 onSecondaryAction,
            lambda.Lambda0 onTertiaryAction) {
        this.items = items;
        this.selection = selection;
        this.onSelectionEnd = onSelectionEnd;
        this.onItemsAction = onItemsAction;
        this.onSelectionAction = onSelectionAction;
        this.color = color;
        this.cornerShape = cornerShape;
        this.onClick = onClick;
        this.buttonStyle = buttonStyle;
        this.count = count;
        this.size = size;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.visible = visible;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        boolean booleanValue = (Boolean) o;
        runtime.ComposeContext composer = (runtime.ComposeContext) o1;
        int intValue = (Integer) o2;
        // If the caller set neither the 2 nor the 4 flag, the composer is asked whether the
        // boolean changed: 4 is recorded for changed and 2 for unchanged. Example: flags 0 with an
        // unchanged value become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.booleanChanged(booleanValue) ? 4 : 2;
        }
        // Masking with 0x13 keeps the 1, 2 and 16 flags. The second argument is false only when
        // the result is exactly 18, meaning 16 and 2 are set and 1 is clear.
        if (composer.shouldRun(intValue & 1, (intValue & 0x13) != 18)) {
            Collection items;
            // A null items list sends a true boolean to the action bar as well.
            if (booleanValue && (items = this.items) != null) {
                composer.startGroup(-1092581976);
                MutableState2 selection = this.selection;
                // Both counts are read during composition. Example: 3 ids selected out of 10 items
                // gives the bar 3 and 10.
                int selectedCount = ((Collection) selection.getValue()).size();
                int itemCount = items.size();
                lambda.Lambda1 onItemsAction = this.onItemsAction;
                // Using | instead of || makes every valueChanged call run on every pass, so the
                // composer sees the same sequence of checks whatever the earlier results were.
                boolean changed = composer.valueChanged(onItemsAction) | composer.valueChanged(items)
                        | composer.valueChanged(selection) | composer.valueChanged(this.onSelectionEnd);
                Object cached = composer.remembered();
                lambda.Lambda0 onSelectionEnd = this.onSelectionEnd;
                runtime.EmptySlot emptySlot = runtime.Slots.EMPTY;
                Object action;
                lambda.Lambda0 endAction;
                if (!changed && cached != emptySlot) {
                    action = cached;
                    endAction = onSelectionEnd;
                } else {
                    // endAction takes the same field in both branches, so the later callbacks
                    // always receive onSelectionEnd.
                    action = new SelectionAction(onItemsAction, items, endAction = onSelectionEnd, selection, 0);
                    composer.updateRemembered(action);
                }
                lambda.Lambda0 itemsCallback = (lambda.Lambda0) action;
                lambda.Lambda1 onSelectionAction = this.onSelectionAction;
                boolean changed1 = composer.valueChanged(onSelectionAction) | composer.valueChanged(selection)
                        | composer.valueChanged(endAction);
                Object cached1 = composer.remembered();
                if (changed1 || cached1 == emptySlot) {
                    cached1 = new callbacks.SelectionCallback(onSelectionAction, selection, endAction, 8);
                    composer.updateRemembered(cached1);
                }
                lambda.Lambda0 selectionCallback = (lambda.Lambda0) cached1;
                // The third callback depends only on selection and items, so only those two are
                // checked.
                boolean changed2 = composer.valueChanged(selection) | composer.valueChanged(items);
                Object cached2 = composer.remembered();
                if (changed2 || cached2 == emptySlot) {
                    cached2 = new listeners.PairCallback(11, selection, items);
                    composer.updateRemembered(cached2);
                }
                GridScreens.selectionBar(null, selectedCount, itemCount, endAction, itemsCallback, selectionCallback,
                        (lambda.Lambda0) cached2, composer, 3072);
                composer.endGroup(false);
            } else {
                // The action bar has its own group key, which keeps its slots apart from the
                // selection bar's.
                composer.startGroup(-1091694105);
                GridScreens.actionBar(color, this.cornerShape, onClick, buttonStyle, count, size, contentColor, enabled,
                        visible, onPrimaryAction, onSecondaryAction, onTertiaryAction, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        return core.Unit.INSTANCE;
    }
}
