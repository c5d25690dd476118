/*
 * Composes one item of a lazy list. It looks up the ItemInfo at the given index and checks whether
 * that item's key is in the selected set. It then builds a Modifier chain that starts with item
 * placement animation and adds one of two kinds of click handling: dismiss and click handlers when
 * visible is false, themed swipe and select handlers when it is true. The finished chain goes to
 * ItemSlot. Each callback lambda is remembered in the composer's slots and rebuilt only when the
 * state or item it captures changes.
 */
package app.pages.compose;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import java.util.List;
import java.util.Set;

import animation.AnimationSpec;
import animation.AnimationSpecKt;
import base.Unit;
import functions.ComposableFunction4;
import functions.ComposableTextSetter;
import functions.Consumer2;
import interaction.Brush;
import lazy.LazyItemScope;
import lazymodifiers.LazyLayoutModifiers;
import model.ItemInfo;
import reorder.ReorderState;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.DragState;
import runtime.MutableState2;
import runtime.StateHolder;
import state.PersistentCollection;
import support.SuspendFunction1;
import ui.Modifier;
import unit.IntOffset;
import util.Utils;

/**
 * Content of one item in an animated lazy list.
 */
public final class AnimatedItemLambda extends SuspendFunction1 implements ComposableFunction4 {
    /**
     * Indexed by the index argument of invoke. Each element must be an ItemInfo, and the list must
     * reach every index passed in, or get throws.
     */
    public final List items;
    /**
     * Its value is read as a Set of item keys; an item counts as selected when its key is in that
     * set.
     */
    public final StateHolder selectedKeys;
    public final ComposableTextSetter onClick;
    public final ComposableTextSetter onLongClick;
    /**
     * Holds a Boolean that decides which click handling the item's modifier gets.
     */
    public final MutableState2 visible;
    public final PersistentCollection selection;
    public final ComposableTextSetter onSwipe;
    public final StateHolder dragOffset;
    public final DragState dragState;
    public final ReorderState reorderState;
    public final StateHolder enabled;

    public AnimatedItemLambda(
        List items, StateHolder selectedKeys,
        ComposableTextSetter onClick, ComposableTextSetter onLongClick,
        MutableState2 visible, PersistentCollection selection, ComposableTextSetter onSwipe,
        StateHolder dragOffset, DragState dragState, ReorderState reorderState, StateHolder enabled
    ) {
        super(4);
        this.items = items;
        this.selectedKeys = selectedKeys;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.visible = visible;
        this.selection = selection;
        this.onSwipe = onSwipe;
        this.dragOffset = dragOffset;
        this.dragState = dragState;
        this.reorderState = reorderState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        final LazyItemScope LazyItemScope1 = (LazyItemScope) p0;
        final int intValue = ((Number) p1).intValue();
        final Composer composer = (Composer) p2;
        // The last argument carries change flags. Mask 6 covers the scope and mask 0x30 covers the
        // index; a zero slot means the caller did not know, so the composer is asked.
        final int intValue2 = ((Number) p3).intValue();
        int i3 = intValue2;
        if ((6 & intValue2) == 0) {
            i3 |= composer.changed(LazyItemScope1) ? 4 : 2;
        }
        if ((0x30 & intValue2) == 0) {
            i3 |= composer.changedInt(intValue) ? 32 : 16;
        }
        // Example: flags 0, a new scope and the same index give i3 = 4 | 16 = 20. Since 20 & 147 =
        // 16, which differs from 146, the body runs. Skipping needs the masked value to be exactly
        // 146.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            final ItemInfo ItemInfo = (ItemInfo) items.get(intValue);
            // The three groups opened here close in reverse order: one after the non-visible
            // branch, one after the visible branch, and one after ItemSlot. Adding or removing a
            // start needs its matching end.
            composer.startReplaceableGroup(-1372511379);
            final boolean contains = ((Set) selectedKeys.getValue()).contains(ItemInfo.key);
            composer.startReplaceableGroup(-1429703878);
            composer.startReplaceableGroup(-1429730364);
            final AnimationSpec spring = AnimationSpecKt.spring(0.0f, 400.0f, null, 5);
            final long l = 1;
            // Puts 1 in both the upper and the lower 32 bits of the long, which gives 4294967297.
            final AnimationSpec spring2 = AnimationSpecKt.spring(0.0f, 400.0f, new IntOffset(l << 32 | (l & 4294967295L)), 1);
            final AnimationSpec spring3 = AnimationSpecKt.spring(0.0f, 400.0f, null, 5);
            LazyItemScope1.getClass();
            final LazyLayoutAnimateItemElement element = new LazyLayoutAnimateItemElement(spring, spring2, spring3);
            final boolean changed = composer.changed(selectedKeys) | composer.changed(ItemInfo);
            // Each rememberedValue call reads the next slot, so the remember blocks here must keep
            // their order for the stored lambdas to line up.
            Object rememberedValue = composer.rememberedValue();
            final MutableState2 visible = this.visible;
            // ComposerKt.Empty marks a slot that was never written, so the first composition
            // always builds the lambda. After that it is rebuilt only when selectedKeys or the
            // item changes.
            if (changed || rememberedValue == ComposerKt.Empty) {
                rememberedValue = new ItemAnimatorLambda(visible, selectedKeys, ItemInfo, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier modifier2 = LazyLayoutModifiers.animateItem(element, (ComposableTextSetter) rememberedValue);
            if (!((Boolean) visible.getValue()).booleanValue()) {
                final boolean changed2 = composer.changed(ItemInfo) | composer.changed(selection) | composer.changed(selectedKeys);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == ComposerKt.Empty) {
                    final PersistentCollection selection = this.selection;
                    final StateHolder selectedKeys = this.selectedKeys;
                    // The dismiss handler receives the item, the drag offset and drag state, and
                    // the selection and key set it can act on.
                    rememberedValue2 = new ItemDismissLambda(ItemInfo, this.dragOffset, this.dragState, selection, selectedKeys);
                    composer.updateRememberedValue(rememberedValue2);
                }
                final Consumer2 consumer2 = (Consumer2) rememberedValue2;
                final ComposableTextSetter onSwipe = this.onSwipe;
                final boolean changed3 = composer.changed(onSwipe) | composer.changed(ItemInfo);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == ComposerKt.Empty) {
                    rememberedValue3 = new ItemClickLambda(onSwipe, ItemInfo, 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                modifier2 = ClickableKt.combinedClickable(modifier2, false, consumer2, (Consumer2) rememberedValue3, 111);
            }
            composer.endGroup(false);
            if ((Boolean) visible.getValue()) {
                final Brush brush = Utils.themeBrush(composer);
                final boolean booleanValue = !((Boolean) enabled.getValue()).booleanValue();
                final PersistentCollection selection2 = this.selection;
                final StateHolder selectedKeys2 = this.selectedKeys;
                // The index counts as changed when its flags are unknown and it changed, or when they say so.
                final boolean changed4 = composer.changed(selection2) | composer.changed(selectedKeys2)
                    | ((((i3 & 0x70) ^ 0x30) > 32 && composer.changedInt(intValue)) || (i3 & 0x30) == 32);
                final ReorderState reorderState = this.reorderState;
                // Example: index flags of 16 give 16 ^ 48 = 32, which is not above 32, and 16 is
                // not 32. So the index adds nothing, and only the selection, the keys and the
                // reorder state's identity decide whether ItemSwipeLambda is rebuilt.
                final boolean changed5 = changed4 | composer.changedInstance(reorderState);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed5 || rememberedValue4 == ComposerKt.Empty) {
                    rememberedValue4 = new ItemSwipeLambda(selection2, intValue, reorderState, selectedKeys2);
                    composer.updateRememberedValue(rememberedValue4);
                }
                final Consumer2 consumer3 = (Consumer2) rememberedValue4;
                // The select lambda captures contains, so a change in selection membership alone
                // rebuilds it.
                final boolean b2 = composer.changedBoolean(contains) | composer.changed(selectedKeys) | composer.changed(ItemInfo);
                Object rememberedValue5 = composer.rememberedValue();
                if (b2 || rememberedValue5 == ComposerKt.Empty) {
                    rememberedValue5 = new ItemSelectLambda(contains, selectedKeys, ItemInfo);
                    composer.updateRememberedValue(rememberedValue5);
                }
                modifier2 = ClickableKt.combinedClickableWithSource(
                    modifier2, brush, null, booleanValue, null, consumer3, (Consumer2) rememberedValue5, 440
                );
            }
            composer.endGroup(false);
            // Runs for both values of visible, and passes the selection flag computed from the key
            // set.
            ItemContentKt.ItemSlot(modifier2, ItemInfo, onClick, onLongClick, contains, false, composer, 0);
            composer.endGroup(false);
        } else {
            // Skipping keeps this item's slots and nodes from the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
