/*
 * Runs one of nine behaviours chosen by classId, with first and second as the values that
 * behaviour captured. Most cases are composable bodies: o1 is the composer, o2 holds an int of
 * flags, and each case either runs its content or calls skipGroup. Case 1 is different: it takes
 * two entries and adds the ids of every entry between them to a selection set. Cases 2, 5, 6 and 7
 * each emit a layout node with the same create-or-reuse sequence, cases 0, 3, 4 and the default
 * hand off to other composables, and every case returns the unit instance.
 */
package app.pages.compose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ui.binding.AppBars;
import app.ui.binding.BindingScope;
import app.ui.binding.StyleHolder;
import app.ui.binding.Texts;
import app.ui.binding.TintHolder;
import immutable.PersistentCollection;

/**
 * classId is fixed at construction, and it decides the required types of first and second, so a
 * mismatched pair only fails with a ClassCastException once invoke casts them.
 */
public final class ComposableLambda implements lambda.Lambda2 {
    public final int classId;
    public final Object first;
    public final Object second;

    public ComposableLambda(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // classId is not range-checked: any value outside 0 to 7 falls into the default case,
        // which expects first to be a three-argument lambda and second a scaffold content scope.
        switch (classId) {
            case 0:
                {
                    runtime.ComposeContext composer = (runtime.ComposeContext) o1;
                    int intValue = ((Number) o2).intValue();
                    model.Summary summary = (model.Summary) first;
                    // The second argument is false only when the low two flag bits are exactly 2;
                    // when shouldRun returns false the group is skipped. Example: flags 2 pass
                    // false, while flags 0 or 3 pass true.
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        Object remaining = summary.remaining;
                        Integer total = summary.total;
                        modifier.EmptyModifier empty = modifier.EmptyModifier.INSTANCE;
                        runtime.EmptySlot emptySlot = runtime.Slots.EMPTY;
                        Object handler = this.second;
                        // The branch follows which summary values are present. Both set gives a
                        // link built with kind 0, only total gives a link built with kind 1, and
                        // total null gives plain text. Example: remaining "5" with total 10 takes
                        // the first branch.
                        if (remaining != null && total != null) {
                            // Each branch opens its group under its own key, so the composer can
                            // tell the three shapes apart when the summary moves from one to
                            // another.
                            composer.startGroup(1546513725);
                            modifier.UiModifier padded = androidx.compose.foundation.layout.b.l(empty, 0.0F, 0.0F, 0.0F, 6, 7);
                            long fontSize = units.TextSizes.sp(14);
                            // The provider is rebuilt on first composition, while the slot is
                            // still EMPTY, or when instanceChanged reports a different handler.
                            // Otherwise the remembered one is passed to the label again.
                            boolean changed = composer.instanceChanged(handler);
                            Object cached = composer.remembered();
                            if (changed || cached == emptySlot) {
                                cached = new SpannedProvider(0, handler);
                                composer.updateRemembered(cached);
                            }
                            widgets.LinkLabel.show(padded, fontSize, false, 0, (lambda.Lambda0) cached, composer, 54, 12);
                            composer.endGroup(false);
                        } else if (total != null) {
                            composer.startGroup(1546834141);
                            modifier.UiModifier padded = androidx.compose.foundation.layout.b.l(empty, 0.0F, 0.0F, 0.0F, 6, 7);
                            long fontSize = units.TextSizes.sp(14);
                            boolean changed = composer.instanceChanged(handler);
                            Object cached = composer.remembered();
                            if (changed || cached == emptySlot) {
                                cached = new SpannedProvider(1, handler);
                                composer.updateRemembered(cached);
                            }
                            widgets.LinkLabel.show(padded, fontSize, false, 0, (lambda.Lambda0) cached, composer, 54, 12);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1547129354);
                            modifier.UiModifier padded = androidx.compose.foundation.layout.b.l(empty, 0.0F, 0.0F, 0.0F, 6, 7);
                            // This branch is reached only when total is null, so it shows
                            // remaining, which must then be present.
                            remaining.getClass();
                            // remaining is shown as plain 14 sp text instead of a clickable label,
                            // and the cast fails if it is not a String.
                            Texts.text((String) remaining, padded, 0L, units.TextSizes.sp(14), null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 24624, 0, 262124);
                            composer.endGroup(false);
                        }
                    } else {
                        // Skipping leaves this group's previously composed output in place.
                        composer.skipGroup();
                    }
                    return core.Unit.INSTANCE;
                }
            case 1:
                {
                    // Here o1 and o2 are the two endpoint entries, first is the item list, and
                    // second is the state holding the set of selected ids.
                    Integer[] indices = new Integer[2];
                    model.Entry firstEntry = (model.Entry) o1;
                    model.Entry secondEntry = (model.Entry) o2;
                    // Both endpoints must be non-null, because getClass throws a
                    // NullPointerException otherwise.
                    firstEntry.getClass();
                    secondEntry.getClass();
                    PersistentCollection items = (PersistentCollection) first;
                    runtime.MutableValue selection = (runtime.MutableValue) second;
                    // Either entry may come first in the list, since the min and max below make
                    // the order irrelevant. Example: entries at indices 5 and 2 give start 2 and
                    // high 5.
                    indices[0] = items.indexOf(firstEntry);
                    indices[1] = items.indexOf(secondEntry);
                    List list = com.bumptech.glide.d_2.W(indices);
                    Set selected = (Set) selection.getValue();
                    Comparable low = collect.Ordering.minOrNull(list);
                    low.getClass();
                    int start = ((Number) low).intValue();
                    // largest of the two indices
                    Iterator iterator = list.iterator();
                    Comparable high;
                    if (!iterator.hasNext()) {
                        high = null;
                    } else {
                        high = (Comparable) iterator.next();
                        while (iterator.hasNext()) {
                            Comparable candidate = (Comparable) iterator.next();
                            if (high.compareTo(candidate) < 0) {
                                high = candidate;
                            }
                        }
                    }
                    high.getClass();
                    // The end bound of subList is exclusive, hence the +1. With start 2 and high 5
                    // the range covers indices 2 through 5, four entries.
                    immutable.SubListView range = items.subList(start, ((Number) high).intValue() + 1);
                    ArrayList ids = new ArrayList<>(collect.Sizes.sizeOrDefault(range, 10));
                    core.ItemIterator rangeIterator = new core.ItemIterator(4, range);
                    while (rangeIterator.hasNext()) {
                        // Each entry in the range contributes its id, boxed as a Long.
                        ids.add(Long.valueOf(((model.Entry) rangeIterator.next()).id));
                    }
                    // The current set and the range's ids are combined, and the result is written
                    // back in one setValue call, not one update per entry.
                    selection.setValue(collect.Sets.plus(selected, ids));
                    return core.Unit.INSTANCE;
                }
            case 2:
                {
                    runtime.ComposeContext composer = (runtime.ComposeContext) o1;
                    int intValue = ((Number) o2).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        // Case 2 emits a row node. The minimum size is applied first, then the
                        // insets from first, and second is the content block that is called with
                        // the row scope.
                        float minWidth = app.ui.binding.Dimensions.minWidth;
                        float minHeight = app.ui.binding.Dimensions.minHeight;
                        modifier.UiModifier sized = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c_2.a(
                                modifier.EmptyModifier.INSTANCE, minWidth, minHeight), (layout.Insets) first);
                        layout.HorizontalArrangement arrangement = layout.Arrangements.rowArrangement;
                        modifier.VerticalAlignment alignment = modifier.Alignments.rowAlignment;
                        composables.ComposableBlock content = (composables.ComposableBlock) second;
                        layout.RowPolicy policy = layout.RowPolicies.measurePolicy(arrangement, alignment, composer, 54);
                        int hashCode = Long.hashCode(composer.keyHash);
                        composables.LocalsMap locals = composer.localsMap();
                        modifier.UiModifier materialized = modifier.Materializer.materialize(sized, composer);
                        node.UiNode.Companion.getClass();
                        node.NodeFactory factory = node.NodeSetters.create;
                        // startNode is paired with endGroup(true) at the end of this case.
                        // inserting tells whether this pass creates the node or reuses the one
                        // from the previous pass.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        // Measure policy, locals, key hash and modifier are all set on the node
                        // before the content is invoked.
                        runtime.Updaters.set(policy, node.NodeSetters.setMeasurePolicy, composer);
                        runtime.Updaters.set(locals, node.NodeSetters.setLocals, composer);
                        node.NodeSetter setKeyHash = node.NodeSetters.setKeyHash;
                        // The int-folded key hash is written only when the node is new or differs
                        // from the remembered value, which avoids repeating the write on every
                        // recomposition.
                        if (composer.inserting || !intrinsics.Checks.areEqual(composer.remembered(), hashCode)) {
                            composition.KeyHashes.apply(hashCode, composer, hashCode, setKeyHash);
                        }
                        runtime.Updaters.set(materialized, node.NodeSetters.setModifier, composer);
                        Integer integer = 6;
                        // The content receives the row scope as its receiver, followed by the
                        // composer and flags 6.
                        content.invoke(layout.RowScopeInstance.INSTANCE, composer, integer);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return core.Unit.INSTANCE;
                }
            case 3:
                {
                    runtime.ComposeContext composer = (runtime.ComposeContext) o1;
                    int intValue = ((Number) o2).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        // The tint color from first and the label text style are provided as the
                        // content style around the block in second.
                        AppBars.provideContentStyle(((TintHolder) first).color, tokens.TextStyles.label,
                                (composables.ComposableBlock) second, composer, 48);
                    } else {
                        composer.skipGroup();
                    }
                    return core.Unit.INSTANCE;
                }
            case 4:
                {
                    runtime.ComposeContext composer = (runtime.ComposeContext) o1;
                    int intValue = ((Number) o2).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        // The style held by first is provided as the text style for the block in
                        // second.
                        Texts.provideStyle(((StyleHolder) first).style, (composables.ComposableBlock) second, composer, 0);
                    } else {
                        composer.skipGroup();
                    }
                    return core.Unit.INSTANCE;
                }
            case 5:
                {
                    runtime.ComposeContext composer = (runtime.ComposeContext) o1;
                    int intValue = ((Number) o2).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        // Case 5 emits a box node with an otherwise empty modifier, and calls the
                        // content with the scope from second.
                        composables.ComposableBlock content = (composables.ComposableBlock) first;
                        BindingScope scope = (BindingScope) second;
                        measure.LayoutPolicy boxPolicy = layout.BoxPolicies.measurePolicy(modifier.Alignments.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.keyHash);
                        composables.LocalsMap locals = composer.localsMap();
                        modifier.UiModifier materialized = modifier.Materializer.materialize(modifier.EmptyModifier.INSTANCE, composer);
                        node.UiNode.Companion.getClass();
                        node.NodeFactory factory = node.NodeSetters.create;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        runtime.Updaters.set(boxPolicy, node.NodeSetters.setMeasurePolicy, composer);
                        runtime.Updaters.set(locals, node.NodeSetters.setLocals, composer);
                        node.NodeSetter setKeyHash = node.NodeSetters.setKeyHash;
                        if (composer.inserting || !intrinsics.Checks.areEqual(composer.remembered(), hashCode)) {
                            composition.KeyHashes.apply(hashCode, composer, hashCode, setKeyHash);
                        }
                        runtime.Updaters.set(materialized, node.NodeSetters.setModifier, composer);
                        content.invoke(scope, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return core.Unit.INSTANCE;
                }
            case 6:
                {
                    runtime.ComposeContext composer = (runtime.ComposeContext) o1;
                    int intValue = ((Number) o2).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        runtime.MutableValue state = (runtime.MutableValue) first;
                        // The callback has no change check: it is built only while the slot is
                        // still EMPTY and reused on every later pass.
                        Object cached = composer.remembered();
                        if (cached == runtime.Slots.EMPTY) {
                            cached = new ValueSetter(state, 3);
                            composer.updateRemembered(cached);
                        }
                        lambda.Lambda1 callback = (lambda.Lambda1) cached;
                        modifier.UiModifier observed = androidx.compose.ui.layout.a_2.d(modifier.EmptyModifier.INSTANCE, callback);
                        composables.ComposableBlock content = (composables.ComposableBlock) second;
                        measure.LayoutPolicy boxPolicy = layout.BoxPolicies.measurePolicy(modifier.Alignments.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.keyHash);
                        composables.LocalsMap locals = composer.localsMap();
                        // The modifier that carries the remembered callback is what gets
                        // materialized for the box.
                        modifier.UiModifier materialized = modifier.Materializer.materialize(observed, composer);
                        node.UiNode.Companion.getClass();
                        node.NodeFactory factory = node.NodeSetters.create;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        runtime.Updaters.set(boxPolicy, node.NodeSetters.setMeasurePolicy, composer);
                        runtime.Updaters.set(locals, node.NodeSetters.setLocals, composer);
                        node.NodeSetter setKeyHash = node.NodeSetters.setKeyHash;
                        if (composer.inserting || !intrinsics.Checks.areEqual(composer.remembered(), hashCode)) {
                            composition.KeyHashes.apply(hashCode, composer, hashCode, setKeyHash);
                        }
                        runtime.Updaters.set(materialized, node.NodeSetters.setModifier, composer);
                        // Unlike case 5, this content takes only the composer and flags, with no
                        // scope.
                        content.invoke(composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return core.Unit.INSTANCE;
                }
            case 7:
                {
                    runtime.ComposeContext composer = (runtime.ComposeContext) o1;
                    int intValue = ((Number) o2).intValue();
                    String text = (String) first;
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        boolean changed = composer.valueChanged(text);
                        Object cached = composer.remembered();
                        // The semantics callback is rebuilt only when text changed since the last
                        // pass or the slot is still EMPTY.
                        if (changed || cached == runtime.Slots.EMPTY) {
                            cached = new handlers.TextLambda(text, 4);
                            composer.updateRemembered(cached);
                        }
                        lambda.Lambda1 callback = (lambda.Lambda1) cached;
                        // This modifier becomes the box's modifier, so the box node carries the
                        // semantics derived from text.
                        modifier.UiModifier described = semantics.SemanticsHelper.attach(modifier.EmptyModifier.INSTANCE, callback);
                        composables.ComposableBlock content = (composables.ComposableBlock) second;
                        measure.LayoutPolicy boxPolicy = layout.BoxPolicies.measurePolicy(modifier.Alignments.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.keyHash);
                        composables.LocalsMap locals = composer.localsMap();
                        modifier.UiModifier materialized = modifier.Materializer.materialize(described, composer);
                        node.UiNode.Companion.getClass();
                        node.NodeFactory factory = node.NodeSetters.create;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        runtime.Updaters.set(boxPolicy, node.NodeSetters.setMeasurePolicy, composer);
                        runtime.Updaters.set(locals, node.NodeSetters.setLocals, composer);
                        node.NodeSetter setKeyHash = node.NodeSetters.setKeyHash;
                        if (composer.inserting || !intrinsics.Checks.areEqual(composer.remembered(), hashCode)) {
                            composition.KeyHashes.apply(hashCode, composer, hashCode, setKeyHash);
                        }
                        runtime.Updaters.set(materialized, node.NodeSetters.setModifier, composer);
                        content.invoke(composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    runtime.ComposeContext composer = (runtime.ComposeContext) o1;
                    int intValue = ((Number) o2).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        ((lambda.Lambda3) first).invoke((scaffold.ContentScope) second, composer, 6);
                    } else {
                        composer.skipGroup();
                    }
                    return core.Unit.INSTANCE;
                }
        }
    }
}
