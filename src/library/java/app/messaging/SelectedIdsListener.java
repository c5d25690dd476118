/*
 * Handles a press at a timestamp in a selectable list. It first calls the delegate with true, then
 * looks up the item id at the timestamp's value. A found id that is not yet selected triggers
 * feedback, is stored in both refs, and is added to the selected set. It always returns the unit
 * value.
 */
package app.messaging;

import collections.SetOps;

import common.ValueRef;

import core.UnitValue;

import functions.ComposableTextSetter;

import haptics.FeedbackPlayer;

import input.Timestamp;

import java.util.Set;

import listing.ItemListState;

import lookup.ItemLookup;

import runtime.StateHolder;

public final class SelectedIdsListener implements ComposableTextSetter {
    public final ComposableTextSetter delegate;
    public final ItemListState settings;
    public final FeedbackPlayer tracker;
    public final ValueRef lastSelectedId;
    public final ValueRef pendingId;
    public final StateHolder selectedIds;

    public SelectedIdsListener(ComposableTextSetter delegate, ItemListState settings, StateHolder selectedIds, FeedbackPlayer tracker, ValueRef lastSelectedId, ValueRef pendingId) {
        this.delegate = delegate;
        this.settings = settings;
        this.selectedIds = selectedIds;
        this.tracker = tracker;
        this.lastSelectedId = lastSelectedId;
        this.pendingId = pendingId;
    }

    @Override
    public final Object invoke(Object timestamp) {
        Timestamp ts = (Timestamp) timestamp;
        // The delegate runs before the lookup, so it is called even when no item lies at the
        // timestamp.
        this.delegate.invoke(Boolean.TRUE);
        Number id = ItemLookup.idAt(this.settings, ts.value);
        if (id != null) {
            long idValue = id.longValue();
            // An id that is already selected changes nothing, and no feedback plays.
            if (!((Set) this.selectedIds.getValue()).contains(idValue)) {
                this.tracker.play(0);
                Long valueId = idValue;
                this.lastSelectedId.value = valueId;
                Long pendingValue = idValue;
                this.pendingId.value = pendingValue;
                // The holder gets the result of SetOps.plus through setValue rather than the set
                // being changed in place.
                this.selectedIds.setValue(SetOps.plus((Set<Long>) this.selectedIds.getValue(), idValue));
            }
        }
        return UnitValue.INSTANCE;
    }
}
