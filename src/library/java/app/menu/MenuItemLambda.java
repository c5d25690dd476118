/*
 * Re-runnable composable content with two kinds. Kind 0 forwards its captured arguments to
 * NullableSerializers.areaContent. Kind 1 emits a layout node measured by a
 * TextFieldMeasurePolicy, then the selection handles and, in some states, a cursor handle. The two
 * constructors fill the slots differently, so invoke's casts must match the constructor that set
 * the kind. For kind 1, third holds the TextValue, fourth the OffsetMapping, fifth the callback
 * and sixth the Density. In kind 1, enabled gates both handle visibility and the cursor handle.
 */
package app.menu;

import app.dispatch.OffsetMapping;
import app.dispatch.TextValue;

import area.NullableSerializers;

import compose.ComposableLambda;
import compose.LocalMap;

import core.Function;
import core.Unit;

import functions.ComposableFunction2;
import functions.Consumer;
import functions.Function1;

import lang.Intrinsics;
import lang.SuspendFunction1;

import modifier.ComposedModifiers;
import modifier.EmptyModifier;
import modifier.Modifier;

import node.HashSetter;
import node.NodeFactory;
import node.NodeSetters;

import runtime.ComposeUtils;
import runtime.Composer;

import scroll.ListState;

import text.SelectionManager;

import textfield.HandleState;
import textfield.TextFieldHandles;
import textfield.TextFieldMeasurePolicy;
import textfield.TextFieldState;

import unit.Density;

import util.CodeUtils;

public final class MenuItemLambda extends SuspendFunction1 implements ComposableFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    public final Function fifth;
    public final Object sixth;
    public final int changed;

    /**
     * The kind 0 constructor stores isVideo in enabled, which invoke passes on unchanged.
     */
    public MenuItemLambda(MenuState mediaMenuState,
                          Consumer focusedItemChanged,
                          ListState lazyListState,
                          Modifier resultCallback,
                          boolean isVideo,
                          Consumer mediaType,
                          ComposableLambda closeMenu,
                          int changed) {
        super(2);
        this.kind = 0;
        this.first = mediaMenuState;
        this.second = focusedItemChanged;
        this.third = lazyListState;
        this.fourth = resultCallback;
        this.enabled = isVideo;
        this.fifth = mediaType;
        this.sixth = closeMenu;
        this.changed = changed;
    }

    /**
     * The kind 1 constructor; note that the command goes to third and the mapping to fourth,
     * unlike the parameter order.
     */
    public MenuItemLambda(SelectionManager focusRequester, TextFieldState hoverInteractionSource, boolean isEnabled, Function1 onSetFocus, TextValue command, OffsetMapping dispatcher, Density closeOverlay, int changed) {
        super(2);
        this.kind = 1;
        this.first = focusRequester;
        this.second = hoverInteractionSource;
        this.enabled = isEnabled;
        this.fifth = onSetFocus;
        this.third = command;
        this.fourth = dispatcher;
        this.sixth = closeOverlay;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                ((Number) arg1).intValue();
                MenuState mediaMenuState = (MenuState) this.first;
                Consumer focusedItemChanged = (Consumer) this.second;
                ListState lazyListState = (ListState) this.third;
                Modifier resultCallback = (Modifier) this.fourth;
                Consumer mediaType = (Consumer) this.fifth;
                ComposableLambda closeMenu = (ComposableLambda) this.sixth;
                // The stored flags get their lowest bit set and go through updateChangedFlags
                // before the call.
                int changed = ComposeUtils.updateChangedFlags(this.changed | 1);
                NullableSerializers.areaContent(
                        mediaMenuState,
                        focusedItemChanged,
                        lazyListState,
                        resultCallback,
                        this.enabled,
                        mediaType,
                        closeMenu,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                // Unlike kind 0, this branch uses the int argument. Its low bit, and whether its
                // two low bits equal 2, go to shouldExecute: for 2 the call is shouldExecute(0,
                // false), for 3 it is shouldExecute(1, true). When shouldExecute returns false,
                // the composer skips to the group end.
                int intValue = ((Number) arg1).intValue();
                SelectionManager focusRequester = (SelectionManager) this.first;
                TextFieldState hoverInteractionSource = (TextFieldState) this.second;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A new measure policy is built on every run from the text field state,
                    // callback, value, mapping, density and stored flags, then set on the node.
                    TextFieldMeasurePolicy skippableUpdater = new TextFieldMeasurePolicy(
                            hoverInteractionSource,
                            (Function1) this.fifth,
                            (TextValue) this.third,
                            (OffsetMapping) this.fourth,
                            (Density) this.sixth,
                            this.changed);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap current = composer.currentLocalMap();
                    Modifier modifier = ComposedModifiers.materialize(EmptyModifier.INSTANCE, composer);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // startNode must come first. The node is created while the composer is
                    // inserting and reused otherwise, and end(true) closes it after all setters
                    // have run.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(skippableUpdater, NodeSetters.SET_MEASURE_POLICY, composer);
                    ComposeUtils.set(current, NodeSetters.SET_LOCAL_MAP, composer);
                    HashSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_HASH;
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from the current hash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        CodeUtils.updateHash(hash, composer, hash, setCompositeKeyHash);
                    }
                    ComposeUtils.set(modifier, NodeSetters.SET_MODIFIER, composer);
                    composer.end(true);
                    HandleState hover = hoverInteractionSource.handleState();
                    // Selection handles are shown only when the handle state is not None,
                    // coordinates exist and are attached, and the field is enabled.
                    // layoutCoordinates() is called a second time for the attached check.
                    boolean isHovered = hover != HandleState.None &&
                        hoverInteractionSource.layoutCoordinates() != null &&
                        (hoverInteractionSource.layoutCoordinates().isAttached() && this.enabled);
                    TextFieldHandles.selectionHandles(focusRequester, isHovered, composer, 0);
                    // The cursor handle is composed only in Cursor handle state while enabled.
                    // Each branch opens a replace group with its own key, the else branch an empty
                    // one, so switching branches replaces the group at this position.
                    if (hoverInteractionSource.handleState() == HandleState.Cursor && this.enabled) {
                        composer.startReplaceGroup(-7167858);
                        TextFieldHandles.cursorHandle(focusRequester, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-7090978);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
