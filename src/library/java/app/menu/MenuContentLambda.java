/*
 * Wraps one of five composable calls in a two-argument function, so the composer can re-run it
 * with the arguments it captured. invoke takes the Composer and an int that it reads but does not
 * use. It picks the call by kind and passes the stored changed flags, with the lowest bit set,
 * through ComposeUtils.updateChangedFlags. The three typed constructors fix kinds 0, 2 and 1. Kind
 * 3 and the default branch are reached only through the general constructor, and any kind above 3
 * runs the default.
 */
package app.menu;

import area.NullableSerializers;

import compose.ComposableLambda;

import core.Function;
import core.Unit;

import functions.ComposableFunction2;
import functions.Consumer;

import lang.SuspendFunction1;

import layout.LayoutState;
import layout.Layouts;

import modifier.Alignment;
import modifier.EmptyModifier;
import modifier.Modifier;

import popup.PositionProvider;

import runtime.ComposeUtils;
import runtime.Composer;

import scroll.ListState;

import text.TextState;

public final class MenuContentLambda extends SuspendFunction1 implements ComposableFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function third;
    public final int changed;

    /**
     * The caller chooses the kind, and content must suit that branch's cast of third:
     * ComposableFunction2 for kind 3, ComposableLambda for the default branch.
     */
    public MenuContentLambda(Object first, Object second, ComposableFunction2 content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = content;
        this.changed = changed;
    }

    public MenuContentLambda(MenuState commonMenuState,
                             Consumer focusedItemChanged,
                             ListState lazyListState,
                             int changed) {
        super(2);
        this.kind = 0;
        this.first = commonMenuState;
        this.second = focusedItemChanged;
        // The list state is stored in the Function-typed slot, and case 0 casts it back to
        // ListState.
        this.third = lazyListState;
        this.changed = changed;
    }

    public MenuContentLambda(PositionProvider commonMenuState, Consumer focusedItemChanged, ListState lazyListState, int changed) {
        super(2);
        this.kind = 2;
        this.first = commonMenuState;
        this.second = focusedItemChanged;
        this.third = lazyListState;
        this.changed = changed;
    }

    /**
     * onClick is stored through a cast to SuspendFunction1. A Consumer that is not one throws
     * ClassCastException here rather than at invoke.
     */
    public MenuContentLambda(String label, ContextMenuColors colors, Consumer onClick, int changed) {
        super(2);
        this.kind = 1;
        this.first = label;
        this.second = colors;
        this.third = (SuspendFunction1) onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                ((Number) arg1).intValue();
                MenuState commonMenuState = (MenuState) this.first;
                Consumer focusedItemChanged = (Consumer) this.second;
                ListState lazyListState = (ListState) this.third;
                // Every branch sets the lowest bit of the stored flags before updateChangedFlags.
                // This branch also gives the area call EmptyModifier in the modifier position.
                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                NullableSerializers.area(commonMenuState, focusedItemChanged, EmptyModifier.INSTANCE, lazyListState, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                ((Number) arg1).intValue();
                // Re-runs the context menu item with the captured label, colors and click
                // consumer.
                ContextMenus.item(
                        (String) this.first,
                        (ContextMenuColors) this.second,
                        (Consumer) this.third,
                        composer,
                        ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg0;
                ((Number) arg1).intValue();
                // Re-runs the popup with the captured position provider, focus consumer and list
                // state.
                ContextMenus.popup(
                        (PositionProvider) this.first,
                        (Consumer) this.second,
                        (ListState) this.third,
                        composer,
                        ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg0;
                ((Number) arg1).intValue();
                LayoutState dropdownMenuState = (LayoutState) this.first;
                Modifier commonMenuState = (Modifier) this.second;
                ComposableFunction2 dismissDropDown = (ComposableFunction2) this.third;
                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Re-runs the layout with the captured layout state, modifier and content
                // function.
                Layouts.layout(dropdownMenuState, commonMenuState, dismissDropDown, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                ((Number) arg1).intValue();
                TextState ktorPullToRefreshState = (TextState) this.first;
                Alignment dropdownMenuState = (Alignment) this.second;
                ComposableLambda dismissMenu = (ComposableLambda) this.third;
                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                // Passes the captured text state, alignment and lambda on unchanged, with the same
                // flag handling as the other branches.
                com.bumptech.glide.e_2.a(ktorPullToRefreshState, dropdownMenuState, dismissMenu, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
