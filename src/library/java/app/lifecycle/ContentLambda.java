/*
 * Defers one composable call as a function of the composer and an int, keeping up to three object
 * arguments and an int of change flags. Kind selects among nine targets, from lifecycle effects
 * and page composables to a saveable-state provider and a menu sheet. Each branch casts first,
 * second and third back to the types it passes on. The typed constructors set kinds 1, 3, 4 and 8
 * and store their arguments in slots that do not follow parameter order, so invoke must read each
 * slot with the same mapping. Every call returns Unit.INSTANCE.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.pages.compose.PageComposables;
import app.ui.binding.BindingState;
import app.ui.menus.MenuComposables;
import app.ui.topbar.TopBarScreenKt;
import app.ui2.ModelComposables;

import base.Unit;

import effects.ViewFinder;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import immutable.ItemList;

import lambdas.ComposableLambda;

import layout.ContentPadding;

import model.ScreenModel;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.SnapshotState;

import saveable.StateRegistry;

import style.Config;

import ui.Modifier;

public final class ContentLambda implements Function2 {
    public final Object third;
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Puts the LifecycleOwner in second and the LifecycleOwnerImpl in first, the reverse of
     * parameter order, matching the reads in kind 1.
     */
    public ContentLambda(LifecycleOwner owner, LifecycleOwnerImpl lifecycleOwner, Function1 effect, int changedFlags) {
        this.kind = 1;
        this.second = owner;
        this.first = lifecycleOwner;
        this.third = effect;
        this.changedFlags = changedFlags;
    }

    /**
     * Serves kinds 0, 2, 5, 6 and 7 and any other value passed in; their slot types are checked
     * only by the casts in invoke.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, int changedFlags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = changedFlags;
    }

    /**
     * Keeps action in third, items in first and onSelect in second, the slots kind 3 reads.
     */
    public ContentLambda(Function0 action, ItemList items, Function1 onSelect, int changedFlags) {
        this.kind = 3;
        this.third = action;
        this.first = items;
        this.second = onSelect;
        this.changedFlags = changedFlags;
    }

    /**
     * For kind 4 the int is a plain argument of CounterPage, with the secondary action in first
     * and config in second.
     */
    public ContentLambda(int changedFlags, Function0 primaryAction, Function0 secondaryAction, Config config, int mask) {
        this.kind = 4;
        this.changedFlags = changedFlags;
        this.third = primaryAction;
        this.first = secondaryAction;
        this.second = config;
    }

    public ContentLambda(BindingState state, SnapshotState holder, ComposableLambda content, int changedFlags) {
        this.kind = 8;
        this.first = state;
        this.second = holder;
        this.third = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Lifecycle.Event event = (Lifecycle.Event) this.first;
                LifecycleOwner owner = (LifecycleOwner) this.second;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Here and in most branches, the stored flags get their lowest bit set before
                // updateChangedFlags; kind 4 uses updateChangedFlags(1), and kind 5 sets the bit
                // after the update.
                ViewFinder.OnLifecycleEvent(event, owner, action, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 1: {
                LifecycleOwner owner = (LifecycleOwner) this.second;
                LifecycleOwnerImpl lifecycleOwnerImpl = (LifecycleOwnerImpl) this.first;
                Function1 effect = (Function1) this.third;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ViewFinder.OwnerEffect(owner, lifecycleOwnerImpl, effect, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 2: {
                ContentPadding padding = (ContentPadding) this.first;
                Modifier modifier = (Modifier) this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                TopBarScreenKt.TopBarSection(padding, modifier, content, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 3: {
                Function0 action = (Function0) this.third;
                ItemList items = (ItemList) this.first;
                Function1 onSelect = (Function1) this.second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                PageComposables.ItemsPage(action, items, onSelect, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 4: {
                Function0 primaryAction = (Function0) this.third;
                Function0 secondaryAction = (Function0) this.first;
                Config config = (Config) this.second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // changedFlags travels as CounterPage's first argument, so the change bits are
                // built from 1 alone.
                PageComposables.CounterPage(this.changedFlags, primaryAction, secondaryAction, config, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
            case 5: {
                ComposableLambda lambda = (ComposableLambda) this.first;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Calls the stored lambda directly with second and third as its two arguments, and
                // ORs the lowest bit onto the result of updateChangedFlags instead of onto its
                // input.
                lambda.invoke(this.second, this.third, composer, ComposeUtils.updateChangedFlags(this.changedFlags) | 1);
                break;
            }
            case 6: {
                StateRegistry registry = (StateRegistry) this.first;
                ComposableLambda content = (ComposableLambda) this.third;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // second is passed to provide as is, with no cast, so any object may sit in that
                // slot for kind 6.
                registry.provide(this.second, content, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 7: {
                ScreenModel screenModel = (ScreenModel) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 callback = (Function1) this.third;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ModelComposables.ModelContent(screenModel, modifier, callback, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Kind 8 from its constructor, and any kind number not handled above, reaches this
            // branch and is cast as the menu sheet's arguments.
            default: {
                BindingState bindingState = (BindingState) this.first;
                SnapshotState stateHolder = (SnapshotState) this.second;
                ComposableLambda content = (ComposableLambda) this.third;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                MenuComposables.MenuSheet(bindingState, stateHolder, content, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
