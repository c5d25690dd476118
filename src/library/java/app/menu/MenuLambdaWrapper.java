/*
 * Re-runnable composable content with two kinds that forward captured menu arguments. Kind 0 calls
 * NullableSerializers.area with a menu state, focus consumer, modifier and list state. Kind 1
 * calls ContextMenus.styledPopup with a position provider, the consumer, context menu colors and
 * the list state. The constructor used sets the kind, and third holds the Modifier or
 * ContextMenuColors that matches it.
 */
package app.menu;

import area.NullableSerializers;

import core.Unit;

import functions.ComposableFunction2;
import functions.Consumer;

import lang.SuspendFunction1;

import modifier.Modifier;

import popup.PositionProvider;

import runtime.ComposeUtils;
import runtime.Composer;

import scroll.ListState;

public final class MenuLambdaWrapper extends SuspendFunction1 implements ComposableFunction2 {
    public final int kind;
    public final Object first;
    public final Consumer second;
    public final Object third;
    public final ListState fourth;
    public final int changed;

    /**
     * Kind 1 constructor; the colors go into third, where the styled popup branch expects them.
     */
    public MenuLambdaWrapper(PositionProvider commonMenuState, Consumer focusedItemChanged, ContextMenuColors contextMenuColor, ListState lazyListState, int changed) {
        super(2);
        this.kind = 1;
        this.first = commonMenuState;
        this.second = focusedItemChanged;
        this.third = contextMenuColor;
        this.fourth = lazyListState;
        this.changed = changed;
    }

    /**
     * Kind 0 constructor; the modifier goes into third, where the area branch casts it back.
     */
    public MenuLambdaWrapper(MenuState mediaMenuState, Consumer focusedItemChanged, Modifier resultCallback, ListState lazyListState, int changed) {
        super(2);
        this.kind = 0;
        this.first = mediaMenuState;
        this.second = focusedItemChanged;
        this.third = resultCallback;
        this.fourth = lazyListState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // invoke reads the int argument without using it. Both branches set the lowest bit of the
        // stored flags and pass them through updateChangedFlags. Any kind other than 0 runs the
        // styled popup branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                ((Number) arg1).intValue();
                MenuState mediaMenuState = (MenuState) this.first;
                Modifier resultCallback = (Modifier) this.third;
                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                NullableSerializers.area(mediaMenuState, this.second, resultCallback, this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                ((Number) arg1).intValue();
                PositionProvider commonMenuState = (PositionProvider) this.first;
                ContextMenuColors contextMenuColor = (ContextMenuColors) this.third;
                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                ContextMenus.styledPopup(commonMenuState, this.second, contextMenuColor, this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
