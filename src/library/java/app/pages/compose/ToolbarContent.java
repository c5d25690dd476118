/*
 * Composes the body of a scaffold as a lazily laid-out list of media items with drag selection. In
 * a fixed order, it remembers a list state, a scroll amount with an effect keyed on it, a dragging
 * flag, a drop target pair, and a pending id with its own effect. When the list has items, it also
 * attaches a pointer-input handler fed with the item ids. Last, it remembers a ContentBuilder that
 * captures every field plus the three shared states, and passes it with a spaced arrangement and
 * the scaffold padding to ViewHelper.ItemLayout.
 */
package app.pages.compose;

import java.util.ArrayList;
import java.util.Iterator;

import platform.CompositionLocals;

import runtime.MutableState2;

public final class ToolbarContent implements functions.ComposableFunction4 {
    /**
     * May be null or empty; in that case no drag-select pointer input is attached and the modifier
     * stays EmptyModifier.
     */
    public final immutable.PersistentCollection items;
    public final boolean isEnabled;
    public final boolean isSelectable;
    public final boolean isVisible;
    public final functions.ComposableTextSetter onClick;
    public final boolean isExpanded;
    public final functions.ComposableTextSetter onLongClick;
    public final boolean isChecked;
    public final functions.ComposableTextSetter onSelect;
    public final int columns;
    public final functions.Consumer2 onDismiss;
    public final boolean isLoading;
    public final functions.ComposableTextSetter onRefresh;
    public final boolean isReversed;
    public final functions.Consumer2 onDrag;
    public final functions.Consumer2 onDrop;
    /**
     * Must be non-null when items has elements; it is also captured by ContentBuilder.
     */
    public final runtime.SettableState selectionState;
    public final functions.ComposableTextSetter onItemBind;
    /**
     * Must be non-null when items has elements; unlike the other inputs, it is compared with
     * changedInstance.
     */
    public final feedback.Haptics dragState;
    public final functions.ComposableTextSetter onScroll;
    public final functions.ComposableTextSetter onLoadMore;
    /**
     * Only compared and captured by ContentBuilder; this method reads no value from it.
     */
    public final MutableState2 listState;

    public ToolbarContent(immutable.PersistentCollection items, boolean isEnabled, boolean isSelectable,
            boolean isVisible, functions.ComposableTextSetter onClick, boolean isExpanded,
            functions.ComposableTextSetter onLongClick, boolean isChecked, functions.ComposableTextSetter onSelect,
            int columns, functions.Consumer2 onDismiss, boolean isLoading, functions.ComposableTextSetter onRefresh,
            boolean isReversed, functions.Consumer2 onDrag, functions.Consumer2 onDrop,
            runtime.SettableState selectionState, functions.ComposableTextSetter onItemBind,
            feedback.Haptics dragState, functions.ComposableTextSetter onScroll,
            functions.ComposableTextSetter onLoadMore, MutableState2 listState) {
        this.items = items;
        this.isEnabled = isEnabled;
        this.isSelectable = isSelectable;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.isExpanded = isExpanded;
        this.onLongClick = onLongClick;
        this.isChecked = isChecked;
        this.onSelect = onSelect;
        this.columns = columns;
        this.onDismiss = onDismiss;
        this.isLoading = isLoading;
        this.onRefresh = onRefresh;
        this.isReversed = isReversed;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.selectionState = selectionState;
        this.onItemBind = onItemBind;
        this.dragState = dragState;
        this.onScroll = onScroll;
        this.onLoadMore = onLoadMore;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paddingArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.a_2 scope = (androidx.compose.foundation.layout.a_2) scopeArg;
        layouts.ScaffoldPadding padding = (layouts.ScaffoldPadding) paddingArg;
        runtime.Composer composer = (runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        padding.getClass();
        // Only padding is checked for changes; the scope's bits are left as the caller passed
        // them. Example: changed 0 with unchanged padding gives 16; 16&0x91=16, not 144, so true
        // is passed. False needs bits 0x80 and 0x10 set and bit 0 clear.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(padding) ? 32 : 16;
        }
        boolean execute = composer.shouldExecute(changed & 1, (changed & 0x91) != 144);
        core.Unit unit = core.Unit.INSTANCE;
        if (execute) {
            // The list state is remembered first; the scroll effect, the first-index and offset
            // states, and the derived scrolled flag below are each rebuilt when it changes.
            lazylists.ListState lazyState = lazylists.ListStates.remember(composer);
            Object rememberedScroll = composer.rememberedValue();
            runtime.EmptyValue empty = runtime.Composers.EMPTY;
            // Created once; the same FloatState is then reused by later compositions, by the
            // scroll effect and by the drag handler.
            if (rememberedScroll == empty) {
                rememberedScroll = new runtime.FloatState(0.0F);
                composer.updateRememberedValue(rememberedScroll);
            }
            runtime.FloatState scrollAmount = (runtime.FloatState) rememberedScroll;
            // The launched effect is keyed on the scroll amount as read at this composition.
            Float scrollKey = scrollAmount.getFloat();
            boolean lazyStateChanged = composer.changed(lazyState);
            Object scrollEffect = composer.rememberedValue();
            if (lazyStateChanged || scrollEffect == empty) {
                // The scroll effect captures the scroll amount and the list state; a new list
                // state replaces the effect, while the same FloatState carries over.
                scrollEffect = new effects.Action(scrollAmount, lazyState, null, 7);
                composer.updateRememberedValue(scrollEffect);
            }
            runtime.ComposeUtils.launchedEffect(scrollKey, (functions.ComposableFunction2) scrollEffect, composer);
            Object rememberedDragging = composer.rememberedValue();
            if (rememberedDragging == empty) {
                // Starts false; StateCallback and ContentBuilder share this one state.
                rememberedDragging = runtime.ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDragging);
            }
            runtime.SettableState dragging = (runtime.SettableState) rememberedDragging;
            Object rememberedDropTarget = composer.rememberedValue();
            if (rememberedDropTarget == empty) {
                // No drop target at first: the pair holds -1 and null.
                rememberedDropTarget = runtime.ComposeUtils.mutableStateOf(new core.Pair(-1L, null));
                composer.updateRememberedValue(rememberedDropTarget);
            }
            runtime.SettableState dropTarget = (runtime.SettableState) rememberedDropTarget;
            Object rememberedPendingId = composer.rememberedValue();
            if (rememberedPendingId == empty) {
                // -1 is the initial pending id; StateCallback and the pending effect share this
                // LongState.
                rememberedPendingId = new runtime.LongState(-1L);
                composer.updateRememberedValue(rememberedPendingId);
            }
            runtime.LongState pendingId = (runtime.LongState) rememberedPendingId;
            Long pendingKey = pendingId.getLong();
            Object pendingEffect = composer.rememberedValue();
            // Built once and never rebuilt, since the pendingId and dropTarget it captures are
            // themselves remembered once.
            if (pendingEffect == empty) {
                pendingEffect = new androidx.lifecycle.j0_2(pendingId, dropTarget, null, 8);
                composer.updateRememberedValue(pendingEffect);
            }
            runtime.ComposeUtils.launchedEffect(pendingKey, (functions.ComposableFunction2) pendingEffect, composer);
            // The conditional remembers below sit in their own replace group, which is ended after
            // the if on both paths, so an empty list still leaves an empty group.
            composer.startReplaceGroup(1158560148);
            immutable.PersistentCollection items = this.items;
            runtime.SettableState selectionState = this.selectionState;
            feedback.Haptics dragState = this.dragState;
            modifiers.Modifier modifier = modifiers.EmptyModifier.INSTANCE;
            if (items != null && !items.isEmpty()) {
                lazyState.getClass();
                // Seeded from the list state's current first visible index and scroll offset; a
                // new list state reseeds both.
                boolean indexKeyChanged = composer.changed(lazyState);
                Object rememberedIndex = composer.rememberedValue();
                if (indexKeyChanged || rememberedIndex == empty) {
                    rememberedIndex = runtime.ComposeUtils.mutableStateOf(lazyState.firstVisibleItemIndex());
                    composer.updateRememberedValue(rememberedIndex);
                }
                runtime.SettableState firstIndex = (runtime.SettableState) rememberedIndex;
                boolean offsetKeyChanged = composer.changed(lazyState);
                Object rememberedOffset = composer.rememberedValue();
                if (offsetKeyChanged || rememberedOffset == empty) {
                    rememberedOffset = runtime.ComposeUtils.mutableStateOf(lazyState.firstVisibleItemScrollOffset());
                    composer.updateRememberedValue(rememberedOffset);
                }
                runtime.SettableState firstOffset = (runtime.SettableState) rememberedOffset;
                boolean scrolledKeyChanged = composer.changed(lazyState);
                Object rememberedScrolled = composer.rememberedValue();
                if (scrolledKeyChanged || rememberedScrolled == empty) {
                    // The scrolled flag is derived from the list state and these two states
                    // through scrolling.Action, and its value at this composition is what the
                    // handler receives.
                    rememberedScrolled = runtime.ComposeUtils.derivedStateOf(
                            new scrolling.Action(lazyState, firstIndex, firstOffset, 6));
                    composer.updateRememberedValue(rememberedScrolled);
                }
                boolean isScrolled = (Boolean) ((MutableState2) rememberedScrolled).getValue();
                // The edge zone width is 40 passed through the current density's dpToPx.
                float edgePx = ((units.ScreenDensity) composer.consume(CompositionLocals.DENSITY)).dpToPx(40);
                // Ids are captured here in list order; the handler holds this snapshot until the
                // list changes and the pointer input restarts with a new one.
                ArrayList ids = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(items, 10));
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    // Every element must be a MediaItem, or ClassCastException is thrown;
                    // duplicate ids are kept.
                    ids.add(Long.valueOf(((model.MediaItem) iterator.next()).id));
                }
                Object rememberedCallback = composer.rememberedValue();
                if (rememberedCallback == empty) {
                    // The drag start callback is created once around the dragging flag and the
                    // pending id.
                    rememberedCallback = new callbacks.StateCallback(7, dragging, pendingId);
                    composer.updateRememberedValue(rememberedCallback);
                }
                functions.ComposableTextSetter onDragStart = (functions.ComposableTextSetter) rememberedCallback;
                // A null dragState, selectionState or callback throws NullPointerException here,
                // but only on the non-empty path.
                dragState.getClass();
                selectionState.getClass();
                onDragStart.getClass();
                gestures.DragSelectHandler handler = new gestures.DragSelectHandler(scrollAmount, onDragStart,
                        lazyState, selectionState, dragState, edgePx, ids, isScrolled);
                // The pointer input is keyed on the ids, so a changed list restarts it with the new
                // handler.
                modifier = app.ui.PointerInputModifiers.pointerInput(modifier, ids, handler);
            }
            composer.end(false);
            layouts.Arrangement topArrangement = layouts.Arrangements.TOP;
            // Items are spaced by the small padding from the Dimensions read from
            // DefaultValues.defaultShape, and the scaffold padding becomes the content padding.
            float spacing = ((app.theme.Dimensions) composer.consume(app.ui.theme.DefaultValues.defaultShape)).padding.small;
            layouts.SpacedArrangement arrangement = new layouts.SpacedArrangement(spacing);
            layouts.PaddingInsets contentPadding = androidx.compose.foundation.layout.b.b(padding.toPaddingValues());
            boolean isEnabled = this.isEnabled;
            // Every input that ContentBuilder captures, apart from the three remembered states, is
            // compared; any difference sets invalid and forces a new builder.
            boolean invalid = composer.changed(isEnabled);
            boolean isSelectable = this.isSelectable;
            invalid |= composer.changed(isSelectable);
            boolean isVisible = this.isVisible;
            invalid |= composer.changed(isVisible);
            functions.ComposableTextSetter onClick = this.onClick;
            invalid |= composer.changed(onClick);
            boolean isExpanded = this.isExpanded;
            invalid |= composer.changed(isExpanded);
            functions.ComposableTextSetter onLongClick = this.onLongClick;
            invalid |= composer.changed(onLongClick);
            boolean isChecked = this.isChecked;
            invalid |= composer.changed(isChecked);
            functions.ComposableTextSetter onSelect = this.onSelect;
            invalid |= composer.changed(onSelect);
            int columns = this.columns;
            invalid |= composer.changed(columns);
            functions.Consumer2 onDismiss = this.onDismiss;
            invalid |= composer.changed(onDismiss);
            boolean isLoading = this.isLoading;
            invalid |= composer.changed(isLoading);
            functions.ComposableTextSetter onRefresh = this.onRefresh;
            invalid |= composer.changed(onRefresh);
            boolean isReversed = this.isReversed;
            invalid |= composer.changed(isReversed);
            functions.Consumer2 onDrag = this.onDrag;
            invalid |= composer.changed(onDrag);
            // items, selectionState and dragState are the locals read before the conditional
            // block, so they hold the field values.
            invalid |= composer.changed(items);
            functions.Consumer2 onDrop = this.onDrop;
            invalid |= composer.changed(onDrop);
            invalid |= composer.changed(selectionState);
            functions.ComposableTextSetter onItemBind = this.onItemBind;
            invalid |= composer.changed(onItemBind);
            invalid |= composer.changedInstance(dragState);
            functions.ComposableTextSetter onScroll = this.onScroll;
            invalid |= composer.changed(onScroll);
            functions.ComposableTextSetter onLoadMore = this.onLoadMore;
            invalid |= composer.changed(onLoadMore);
            invalid |= composer.changed(this.listState);
            // Rebuilt only when an input changed or nothing is stored yet; otherwise the same
            // builder instance reaches ItemLayout.
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                content = new ContentBuilder(isEnabled, isReversed, onDrag, items, onDrop, isSelectable, isVisible,
                        onClick, isExpanded, onLongClick, isChecked, onSelect, columns, onDismiss, isLoading,
                        onRefresh, selectionState, onScroll, onLoadMore, this.listState, onItemBind, dropTarget,
                        pendingId, dragState, dragging);
                composer.updateRememberedValue(content);
            }
            // The modifier here is EmptyModifier, or the drag-select pointer input when the list
            // is non-empty.
            app.util.ViewHelper.ItemLayout(0, 488, null, arrangement, contentPadding, lazyState, null, modifier,
                    (functions.ComposableTextSetter) content, null, composer, false);
            return unit;
        }
        // Skip path: nothing is remembered or laid out, and Unit is returned.
        composer.skipToGroupEnd();
        return unit;
    }
}
