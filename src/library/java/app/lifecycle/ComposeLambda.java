/*
 * Carries the arguments of one composable call so the composer can replay it later as a
 * two-argument function of the composer and an int. Kind picks the target composable, and the
 * three object slots and the function slot are cast back to the types that call needs. The three
 * typed constructors fix kinds 1, 5 and 2 and place their arguments into the slots the matching
 * branch reads, while the general constructor leaves slot meaning to the caller. Every call
 * returns Unit.INSTANCE.
 */
package app.lifecycle;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.pages.compose.PageComposables;
import app.ui.binding.BindingComposables;
import app.ui.binding.BindingState;
import app.ui.content.TextComposables;
import app.ui.menus.MenuComposables;

import base.Function;
import base.Unit;

import effects.ViewFinder;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.Icon;

import interaction.InteractionSource;

import lambdas.ComposableLambda;

import popup.DialogOptions;
import popup.PopupPlacement;

import runtime.ComposeUtils;
import runtime.Composer;

import tasks.ContextualTask;

import ui.Modifier;

public final class ComposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function function;
    public final int kind;
    public final int changedFlags;

    /**
     * Used for kinds 0, 3 and 4, whose slot types are checked only by the casts in invoke. Kind 0
     * expects a Boolean, any key object, a LifecycleOwner and a Function1; kind 3 a Context, a
     * String, an Icon and a Function0; kind 4 a Function0, a Modifier, DialogOptions and a
     * ComposableLambda.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Function function, int changedFlags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.function = function;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores text in second and label in third, with onChange in the function slot, which is the
     * order kind 1 reads back in invoke.
     */
    public ComposeLambda(Modifier modifier, Function1 onChange, String text, String label, int changedFlags) {
        this.kind = 1;
        this.first = modifier;
        this.function = onChange;
        this.second = text;
        this.third = label;
        this.changedFlags = changedFlags;
    }

    public ComposeLambda(PopupPlacement placement, ComposableLambda content, BindingState state, ComposableLambda trigger, int changedFlags) {
        this.kind = 5;
        this.first = placement;
        this.second = content;
        this.third = state;
        this.function = trigger;
        this.changedFlags = changedFlags;
    }

    /**
     * For kind 2 the int stored as changedFlags is passed to StyledCaption as an ordinary argument
     * rather than used as change bits.
     */
    public ComposeLambda(Modifier modifier, InteractionSource source, ContextualTask task, int changedFlags, Function0 onClick, int mask) {
        this.kind = 2;
        this.first = modifier;
        this.second = source;
        this.third = task;
        this.changedFlags = changedFlags;
        this.function = onClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Boolean flag = (Boolean) this.first;
                LifecycleOwner owner = (LifecycleOwner) this.third;
                Function1 effect = (Function1) this.function;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Sets the lowest bit on the stored flags before they pass through
                // updateChangedFlags, the same step every branch except kind 2 takes.
                int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ViewFinder.KeyedLifecycleEffect(flag, this.second, owner, effect, composer, flags);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) this.first;
                Function1 onChange = (Function1) this.function;
                String text = (String) this.second;
                String label = (String) this.third;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                ViewFinder.LabeledField(modifier, onChange, text, label, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 2: {
                Modifier modifier = (Modifier) this.first;
                InteractionSource source = (InteractionSource) this.second;
                ContextualTask contextualTask = (ContextualTask) this.third;
                Function0 onClick = (Function0) this.function;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // The stored int has already gone in as an argument, so the change flags here are
                // built from 1 alone.
                int flags = ComposeUtils.updateChangedFlags(1);
                TextComposables.StyledCaption(modifier, source, contextualTask, this.changedFlags, onClick, composer, flags);
                break;
            }
            case 3: {
                Context context = (Context) this.first;
                String text = (String) this.second;
                Icon icon = (Icon) this.third;
                Function0 action = (Function0) this.function;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                PageComposables.ContextPage(context, text, icon, action, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 4: {
                Function0 onDismiss = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                DialogOptions options = (DialogOptions) this.third;
                ComposableLambda content = (ComposableLambda) this.function;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                BindingComposables.BindingDialog(onDismiss, modifier, options, content, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Any kind outside 0 to 4 lands here, so a general-constructor instance with another
            // kind is cast as menu popup arguments and throws ClassCastException on the first
            // mismatched slot.
            default: {
                PopupPlacement placement = (PopupPlacement) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                BindingState bindingState = (BindingState) this.third;
                ComposableLambda trigger = (ComposableLambda) this.function;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                MenuComposables.MenuPopup(placement, content, bindingState, trigger, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
