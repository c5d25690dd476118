/*
 * Runs one of sixteen two-argument behaviours picked by kind against the object held in target:
 * cases 0 through 14, plus a default branch for every other value. The behaviours include a
 * delimiter search over text, several composable UI bodies (a title, an overflow icon, a panel and
 * four activity screens), atomic and locked collection of changed-object sets, a coroutine-context
 * check for flow emissions, and rectangle and scroll-position calculations. For the composable
 * branches, the first argument is a Composer and the second is its changed-flags integer. These
 * branches either emit content or call skipToGroupEnd when the composer reports that nothing needs
 * to run. The instance holds no mutable state of its own; any state it reads or writes lives in
 * target or in the arguments.
 */
package app.ui.lambdas;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.actions.ContextualTask;
import app.bits.ChangeBatch;
import app.bits.SubscriptionHolder;
import app.bits.Token;
import app.dispatch.CoroutineChecks;
import app.lifecycle.LocalLifecycleOwner;
import app.messaging.ActionTask;
import app.messaging.MessageUtils;
import app.sms.tasks.NotifyTask;
import app.theme.Dimensions;
import app.ui.binding.IconView;
import app.ui.binding.LayoutSpacing;
import app.ui.binding.PanelContainer;
import app.ui.binding.TextDisplay;
import app.ui.theme.DefaultValues;
import app.ui.topbar.ActivityContent;
import app.ui2.ActionWrapper;
import app.ui2.UiDefaults;
import app.util3.ViewFinder;

import bounds.Bounds;

import buildinfo.DelayUtilsKt;

import buttons.ScrollButtonController;

import channels.BufferedSetCollector;
import channels.SetCollector;

import collections.CollectionUtils;

import com.goodwy.commons.activities.AboutActivity;
import com.goodwy.commons.activities.FAQActivity;
import com.goodwy.commons.activities.LicenseActivity;
import com.goodwy.commons.activities.ManageBlockedNumbersActivity;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.activities.ThreadActivity;

import composables.ComposableLambdas;
import composables.RecordKeeper;

import containment.ContainmentMode;

import contents.ContentState;
import contents.LicenseContent;

import contexts.ContextElement;
import contexts.ContextKey;
import contexts.EmptyCoroutineContext;

import flows.FlowCollectors;

import flowstate.NumberListState;

import functions.ComposableFunction2;
import functions.ComposableTextSetter;
import functions.Consumer2;

import geometry.Rect2;

import graphics.ColorBrush;
import graphics.Config;
import graphics.OffsetValue;
import graphics.RectExtensions;

import helpers.Utils;

import immutable.PersistentCollection;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import jobs.ChildHandle;
import jobs.ChildHandleRegistry;
import jobs.Deferred;
import jobs.Job;
import jobs.JobKey;

import lang.IndexedPair;
import lang.Unit;

import modifiers.ModifierCompanion;

import paths.PathBuilder;

import ranges.IntRange;

import recycler.RecyclerLayoutManager;

import runtime.ApplyChange;
import runtime.ChangeRecord;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerInternals;
import runtime.DebugLog;
import runtime.EmptySlot;
import runtime.MutableState2;
import runtime.Releasable;
import runtime.RunState;
import runtime.SnapshotTracker;
import runtime.StateHolder;

import scopes.ThreadContextElement;

import screens.BlockedNumbersContent;
import screens.LicenseState;

import sets.ObjectSet;
import sets.SetDefaults;

import snapshots.ObjectSetHolder;

import threads.ThreadContextHolder;

import titles.TitleSpec;

import vectors.VectorBuilder;
import vectors.VectorDefaults;
import vectors.VectorImage;

// Shared two-argument callback; kind selects the behaviour that runs against target.
public final class SwitchLambda implements ComposableFunction2 {

    /**
     * Selects the branch in invoke; values 0 through 14 have their own case and any other value,
     * negative ones included, runs the default blocked-numbers screen.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match the kind or invoke throws
     * ClassCastException at the first cast.
     */
    public final Object target;

    /**
     * Stores both values as given with no check; a mismatch between kind and target only shows up
     * when invoke runs.
     */
    public SwitchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * What both arguments mean depends on kind. Most branches return Unit.INSTANCE, but case 0
     * returns an IndexedPair or null, case 4 returns an Integer, and case 7 returns a Boolean.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Each case reads target and both arguments itself and returns directly, so no case falls
        // through to the next.
        switch (this.kind) {
            case 0: {
                // Finds the first delimiter occurrence at or after the start index; returns (index, length)
                List list = (List) this.target;
                CharSequence text = (CharSequence) object;
                // Unboxing the start index throws NullPointerException if the second argument is
                // null.
                int intValue = (Integer) object2;
                IndexedPair match;
                search: {
                    // A one-element list goes straight to a single indexOf search; any other size,
                    // including an empty list, goes through the position-by-position scan below.
                    if (list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            CoroutineChecks.failEmpty("List is empty.");
                            return null;
                        }
                        if (size != 1) {
                            CoroutineChecks.failNotSingle("List has more than one element.");
                            return null;
                        }
                        String delimiter = (String) list.get(0);
                        // A negative result from indexOf means the delimiter does not occur at or
                        // after intValue, and the match is then null.
                        int index = StringSearch.indexOf(text, delimiter, intValue, false, 4);
                        if (index >= 0) {
                            match = new IndexedPair(index, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0, so the scan never reads before the
                        // text begins.
                        intValue = intValue < 0 ? 0 : intValue;
                        // The scan stops after testing position last. If the clamped start is
                        // already past last, no position is tried and the result is null.
                        int last = new IntRange(intValue, text.length(), 1).last;
                        // String input can use String.regionMatches directly; any other
                        // CharSequence goes through StringSearch.matchesAt with the same offsets
                        // and a false flag.
                        if (text instanceof String) {
                            if (intValue <= last) {
                                while (true) {
                                    String found = null;
                                    Iterator it = list.iterator();
                                    // Candidates are tried in list order, and the first one that
                                    // matches wins even if a longer one also matches. For example,
                                    // with ["ab", "a"] and text "xab" from 0, nothing matches at
                                    // 0, "ab" matches at 1, and the pair becomes (1, "ab").
                                    while (it.hasNext()) {
                                        String candidate = (String) it.next();
                                        // regionMatches returns false when the candidate would run
                                        // past the end of the text, so positions near the end
                                        // simply fail instead of throwing.
                                        if (candidate.regionMatches(0, (String) text, intValue, candidate.length())) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new IndexedPair(intValue, found);
                                        break search;
                                    }
                                    // The counter is compared with last before it is incremented,
                                    // so last itself is tested and the loop ends right after it.
                                    if (intValue == last) {
                                        break;
                                    }
                                    intValue++;
                                }
                            }
                            // Reached only when every position through last failed; the labelled
                            // break above skips this assignment on success.
                            match = null;
                        } else {
                            if (intValue <= last) {
                                while (true) {
                                    String found = null;
                                    Iterator it2 = list.iterator();
                                    while (it2.hasNext()) {
                                        String candidate = (String) it2.next();
                                        if (StringSearch.matchesAt(candidate, 0, text, intValue, candidate.length(), false)) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new IndexedPair(intValue, found);
                                        break search;
                                    }
                                    if (intValue == last) {
                                        break;
                                    }
                                    intValue++;
                                }
                            }
                            match = null;
                        }
                    }
                }
                // The matched delimiter is replaced by its length, so (1, "ab") from the example
                // becomes (1, 2); with no match the result stays null.
                Object result = null;
                if (match != null) {
                    result = new IndexedPair(match.first, ((String) match.second).length());
                }
                return result;
            }
            case 1: {
                TitleSpec titleSpec = (TitleSpec) this.target;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // shouldExecute receives the low flag bit and whether the two low bits differ from
                // 2; when it returns false, the previous output stands and the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows the string resource named by titleSpec.resId, with only the top
                    // padding taken from the spacing of the Dimensions value the composer
                    // provides.
                    TextDisplay.show(ViewFinder.stringResource(titleSpec.resId, composer),
                            androidx.compose.foundation.layout.b.l(ModifierCompanion.instance, 0.0f,
                                    ((Dimensions) composer.consume(DefaultValues.defaultShape)).spacing.padding,
                                    0.0f, 0.0f, 13),
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Config config = (Config) this.target;
                Composer composer2 = (Composer) object;
                int changed2 = (Integer) object2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // The built icon is stored in a static slot and read back here, so the path
                    // below is built only on the first call that finds the slot empty.
                    VectorImage imageVector = com.bumptech.glide.f_2.d_3;
                    if (imageVector == null) {
                        // Declares a 24 by 24 icon with a 24 by 24 viewport, filled with a solid
                        // brush in Config.defaultColor.
                        VectorBuilder vectorBuilder = new VectorBuilder("Rounded.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blendMode = VectorDefaults.defaultBlendMode;
                        ColorBrush colorBrush = new ColorBrush(Config.defaultColor);
                        // Adds three closed subpaths that start at x 12 and y 8, 10 and 16, all
                        // placed in one path node list.
                        PathBuilder pathBuilder = new PathBuilder(6);
                        pathBuilder.moveTo(12.0f, 8.0f);
                        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.relativeQuadTo(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 10.0f);
                        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.relativeQuadTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 16.0f);
                        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.relativeQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.relativeQuadTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.relativeQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, colorBrush);
                        imageVector = vectorBuilder.build();
                        // Storing the icon back means later compositions skip the rebuild; until
                        // this line runs, each call builds a fresh icon.
                        com.bumptech.glide.f_2.d_3 = imageVector;
                    }
                    String str = ViewFinder.stringResource(R.string.more_options, composer2);
                    long color;
                    // A null config falls back to the content colour resolved from the composer;
                    // otherwise the config's own value is used.
                    if (config == null) {
                        // Each branch opens and closes its own keyed replace group, so the
                        // composer sees a distinct group for each colour source.
                        composer2.startReplaceGroup(-936839041);
                        color = MessageUtils.resolveContentColor(composer2);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-936839444);
                        composer2.endGroup(false);
                        color = config.value;
                    }
                    // The icon's content description is the more_options string resource.
                    IconView.show(imageVector, str, null, color, composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.target;
                Set set = (Set) object;
                ChangeBatch changeBatch = (ChangeBatch) object2;
                // The shared reference holds the pending changes, which can be null, a Set or a
                // List; any other content is treated as unreachable.
                AtomicReference state = subscriptionHolder.state;
                retry:
                while (true) {
                    Object current = state.get();
                    Collection union;
                    // With nothing pending, the incoming set itself becomes the pending value,
                    // with no copy made here.
                    if (current == null) {
                        union = set;
                    } else if (current instanceof Set) {
                        union = com.bumptech.glide.d_2.W(new Set[]{(Set) current, set});
                    } else {
                        if (!(current instanceof List)) {
                            DebugLog.error("Unexpected notification");
                            CoroutineChecks.failUnreachable();
                            return null;
                        }
                        // A pending List gets the helper's result for the incoming set appended
                        // through CollectionUtils.plus, which yields a new collection for the CAS.
                        union = CollectionUtils.plus((Collection) current, com.bumptech.glide.d_2.V(set));
                    }
                    // Start over only when another writer replaced the pending value meanwhile
                    while (!state.compareAndSet(current, union)) {
                        // A failed CAS while the value still equals current just retries the same
                        // swap. If another writer has changed it, the outer loop reads the new
                        // value and rebuilds the combination, so no writer's set is lost.
                        if (state.get() != current) {
                            continue retry;
                        }
                    }
                    // The callback runs only after the new value is published, and only when the
                    // holder reports that it is ready; it gets a NotifyTask built from the same
                    // holder.
                    if (subscriptionHolder.isReady()) {
                        ((ComposableTextSetter) subscriptionHolder.callback).invoke(new NotifyTask(10, subscriptionHolder));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 4: {
                ThreadContextHolder holder = (ThreadContextHolder) this.target;
                // Running count for a fold over context elements. Each matching element adds one,
                // and a mismatch replaces it with Integer.MIN_VALUE.
                int count = (Integer) object;
                ContextElement contextElement = (ContextElement) object2;
                ContextKey key = contextElement.getKey();
                // The element already stored under the same key in the holder's context, which may
                // be null.
                ContextElement existing = holder.context.get(key);
                // For the job key, the emitting job must descend from the expected job through
                // scope elements only; a plain equality test would reject emissions from nested
                // scopes.
                if (key == JobKey.key) {
                    Job expectedJob = (Job) existing;
                    Job job = (Job) contextElement;
                    Object parent = null;
                    // Walk up through scope coroutines to the first real parent job
                    while (job != null) {
                        // The walk stops at the expected job itself or at the first job that is
                        // not a ThreadContextElement, and that job becomes the parent to compare.
                        if (job == expectedJob || !(job instanceof ThreadContextElement)) {
                            parent = job;
                            break;
                        }
                        ThreadContextElement scope = (ThreadContextElement) job;
                        // A scope with no registered parent handle ends the walk with parent null,
                        // which passes only when the expected job is also null.
                        ChildHandle handle = (ChildHandle) ChildHandleRegistry.parentHandle.get(scope);
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // Any other ancestor means the emission came from a different coroutine, and
                    // this fails immediately instead of adding to the count.
                    if (parent != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + parent + ", expected child of " + expectedJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A job only counts as a matched element when one was expected; a null
                    // expected job leaves the count unchanged.
                    if (expectedJob != null) {
                        count++;
                    }
                } else if (contextElement != existing) {
                    // A non-job element that differs from the stored one sets the count to
                    // Integer.MIN_VALUE, far below any count that a few later increments could
                    // reach.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 5: {
                ContentState contentState = (ContentState) this.target;
                Composer composer3 = (Composer) object;
                int changed3 = (Integer) object2;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    // The wrapper is rebuilt only when contentState changed or the slot is still
                    // empty, so recompositions with the same state reuse the same callback
                    // instance.
                    boolean stateChanged = composer3.changed(contentState);
                    Object objRememberedValue = composer3.rememberedValue();
                    if (stateChanged || objRememberedValue == ComposerInternals.empty) {
                        objRememberedValue = new ActionWrapper(contentState, 0);
                        composer3.updateRememberedValue(objRememberedValue);
                    }
                    // The remembered wrapper is passed as the panel's content callback; the other
                    // arguments are fixed defaults and flag values.
                    PanelContainer.show((Consumer2) objRememberedValue, null, false, null, null, null, UiDefaults.empty, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                StateHolder stateHolder = (StateHolder) this.target;
                Rect2 rect2 = (Rect2) object;
                Rect2 rect22 = (Rect2) object2;
                float spacing = LayoutSpacing.base;
                int dstLeft = rect22.left;
                int dstBottom = rect22.bottom;
                int dstRight = rect22.right;
                int dstTop = rect22.top;
                int srcRight = rect2.right;
                int srcTop = rect2.top;
                int srcBottom = rect2.bottom;
                int srcLeft = rect2.left;
                // y starts at 1 so that when dst lies wholly above src (dstBottom at or above
                // srcTop), y stays 1.
                float y = 1.0f;
                float x;
                // Fraction of dst at the midpoint of the overlap along each axis
                if (dstLeft < srcRight) {
                    // dst lies wholly to the left of src, so x is pinned to 1.
                    if (dstRight <= srcLeft) {
                        x = 1.0f;
                    } else if (rect22.width() != 0) {
                        int max = Math.max(srcLeft, dstLeft);
                        // Overlap midpoint relative to dst, as a fraction of its width, with
                        // integer halving before the float division. For example, src 0..100 and
                        // dst 50..150 give (100 + 50) / 2 = 75, then 75 - 50 = 25, then 25 / 100 =
                        // 0.25.
                        x = (float) ((Math.min(rect2.right, dstRight) + max) / 2 - dstLeft) / rect22.width();
                    } else {
                        // A zero-width dst would divide by zero, so it gets 0 instead.
                        x = 0.0f;
                    }
                } else {
                    // dst starts at or right of src's right edge, so x is 0.
                    x = 0.0f;
                }
                if (dstTop < srcBottom) {
                    if (dstBottom > srcTop) {
                        if (rect22.height() != 0) {
                            int max = Math.max(srcTop, dstTop);
                            // Same overlap-midpoint formula on the vertical axis, measured from
                            // dst's top.
                            y = (float) ((Math.min(srcBottom, dstBottom) + max) / 2 - dstTop) / rect22.height();
                        } else {
                            y = 0.0f;
                        }
                    }
                } else {
                    // dst starts at or below src's bottom edge, so y is 0.
                    y = 0.0f;
                }
                // Both fractions are packed into one long and written to the state holder as a new
                // OffsetValue, so observers of that holder see each update.
                long jPackOffset = RectExtensions.packOffset(x, y);
                stateHolder.setValue(new OffsetValue(jPackOffset));
                return Unit.INSTANCE;
            }
            case 7: {
                ContainmentMode containmentMode = (ContainmentMode) this.target;
                RectF rectF = (RectF) object;
                RectF rectF2 = (RectF) object2;
                Bounds bounds = RectExtensions.toBounds(rectF);
                Bounds bounds2 = RectExtensions.toBounds(rectF2);
                boolean contained;
                // Mode kind 12 asks only whether the two bounds overlap; every other kind uses the
                // centre-inside test.
                switch (containmentMode.kind) {
                    case 12:
                        contained = bounds.overlaps(bounds2);
                        break;
                    default: {
                        // Is the center of the first rect inside the second one
                        long center = bounds.packedCenter();
                        // The packed centre keeps x as float bits in the high 32 bits and y as
                        // float bits in the low 32 bits.
                        float centerX = Float.intBitsToFloat((int) (center >> 32));
                        float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                        // Left and top edges are inclusive and right and bottom edges exclusive,
                        // so a centre on the right edge is outside. The non-short-circuit &
                        // evaluates all four comparisons.
                        contained = centerX >= bounds2.left & centerX < bounds2.right & centerY >= bounds2.top
                                & centerY < bounds2.bottom;
                        break;
                    }
                }
                return contained;
            }
            case 8: {
                ThreadActivity threadActivity = (ThreadActivity) this.target;
                ((Integer) object).intValue();
                ((Integer) object2).intValue();
                int marker = ThreadActivity.initMarker;
                // Scroll state is refreshed before the last-item position is read and the button
                // is toggled.
                threadActivity.updateScrollState();
                RecyclerLayoutManager layoutManager = threadActivity.getBinding().messagesList.getLayoutManager();
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                View viewP0 = manager.P0(manager.v() - 1, -1, true, false);
                // When no view is returned, the position is -1. That still counts as near the end
                // when the adapter holds 20 items or fewer, because -1 >= count - 20 then holds.
                int iPosition = viewP0 != null ? RecyclerLayoutManager.getPosition(viewP0) : -1;
                // True when the position falls within the last 20 adapter items. With 100 items,
                // position 85 passes (85 >= 80) and position 79 does not.
                boolean nearEnd = iPosition >= threadActivity.getMessagesAdapter().getItemCount() - 20;
                ScrollButtonController scrollButton = threadActivity.getBinding().scrollButton;
                // Both calls pass true; the button is shown near the end and hidden otherwise.
                if (nearEnd) {
                    scrollButton.show(true);
                } else {
                    scrollButton.hide(true);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RecordKeeper recordKeeper = (RecordKeeper) this.target;
                ((Integer) object).intValue();
                // The first argument is unboxed only for its null check and otherwise ignored. The
                // three instanceof tests are independent, so an object of several types is handled
                // by each matching step.
                if (object2 instanceof ChangeRecord) {
                    ChangeRecord changeRecord = (ChangeRecord) object2;
                    ObjectSet objectSet = recordKeeper.pending;
                    // The pending set is created lazily on the first ChangeRecord and then kept on
                    // the keeper for later calls.
                    if (objectSet == null) {
                        int marker = SetDefaults.marker;
                        objectSet = new ObjectSet();
                        recordKeeper.pending = objectSet;
                    }
                    objectSet.put(changeRecord);
                    // Each record is both remembered in pending and reported to the keeper's
                    // observer.
                    recordKeeper.observer.record(changeRecord);
                }
                if (object2 instanceof ApplyChange) {
                    recordKeeper.recordChange((ApplyChange) object2);
                }
                // Releasable arguments are released here, after any recording steps above have run
                // on them.
                if (object2 instanceof Releasable) {
                    ((Releasable) object2).release();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SnapshotTracker snapshotTracker = (SnapshotTracker) this.target;
                Set set = (Set) object;
                ChangeBatch changeBatch = (ChangeBatch) object2;
                Object continuation = null;
                // The whole check and copy happen under the tracker's lock, so the run state and
                // the pending set are read and changed together.
                synchronized (snapshotTracker.lock) {
                    // Changes are accepted only when the run state compares at or above Idle;
                    // otherwise they are dropped and no continuation is taken.
                    if (((RunState) snapshotTracker.runState.getValue()).compareTo(RunState.Idle) >= 0) {
                        ObjectSet objectSet2 = snapshotTracker.pending;
                        // An ObjectSetHolder is read straight from its open-addressing arrays
                        // instead of through an iterator.
                        if (set instanceof ObjectSetHolder) {
                            ObjectSet objectSet3 = ((ObjectSetHolder) set).objectSet;
                            Object[] objArr = objectSet3.keys;
                            long[] jArr = objectSet3.metadata;
                            // Words 0 through length are scanned; a metadata array shorter than
                            // two words skips the scan entirely.
                            int length = jArr.length - 2;
                            // Scan the occupied slots of the open-addressing table, eight per metadata word
                            if (length >= 0) {
                                int i19 = 0;
                                while (true) {
                                    long j = jArr[i19];
                                    // A word that fails this mask test is skipped as a whole,
                                    // without its eight bytes being checked.
                                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 slots for every word before the final one and 7
                                        // for the final one. For i19 < length, ~(negative) >>> 31
                                        // is 0; for i19 == length, ~0 >>> 31 is 1.
                                        int i20 = 8 - (~(i19 - length) >>> 31);
                                        for (int i21 = 0; i21 < i20; i21++) {
                                            // A low byte below 128 marks an occupied slot, which
                                            // is the only kind read from keys.
                                            if ((j & 0xffL) < 128L) {
                                                // Slot index is word number times eight plus the
                                                // byte position, matching the eight slots per word.
                                                Object obj = objArr[(i19 << 3) + i21];
                                                // Tokens are kept only when matches(1) is true;
                                                // every other object is added as it is.
                                                if (!(obj instanceof Token) || ((Token) obj).matches(1)) {
                                                    objectSet2.add(obj);
                                                }
                                            }
                                            // Shifting right by one byte brings the next slot's
                                            // metadata into the low byte.
                                            j >>= 8;
                                        }
                                        // A partial count marks the final word, so the scan ends
                                        // there.
                                        if (i20 != 8) {
                                            break;
                                        }
                                    }
                                    if (i19 == length) {
                                        break;
                                    }
                                    i19++;
                                }
                            }
                        } else {
                            // Any other Set is iterated directly with the same Token filter.
                            for (Object next : set) {
                                if (next instanceof Token && !((Token) next).matches(1)) {
                                    continue;
                                }
                                objectSet2.add(next);
                            }
                        }
                        // The continuation is taken while the lock is still held, so only this
                        // call can receive it.
                        continuation = snapshotTracker.takeContinuation();
                    }
                }
                // Completion happens after the synchronized block, so the lock is not held while
                // the waiting side resumes.
                if (continuation != null) {
                    ((Deferred) continuation).complete(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SetCollector setCollector = (BufferedSetCollector) this.target;
                Set set2 = (Set) object;
                ChangeBatch changeBatch2 = (ChangeBatch) object2;
                // Uses the same slot scan as case 10, but here only the first qualifying element
                // matters.
                if (set2 instanceof ObjectSetHolder) {
                    ObjectSet objectSet4 = ((ObjectSetHolder) set2).objectSet;
                    Object[] objArr2 = objectSet4.keys;
                    long[] jArr2 = objectSet4.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i22 = 0;
                        while (true) {
                            long j2 = jArr2[i22];
                            if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                int i23 = 8 - (~(i22 - length2) >>> 31);
                                for (int i24 = 0; i24 < i23; i24++) {
                                    if ((j2 & 0xffL) < 128L) {
                                        Object obj2 = objArr2[(i22 << 3) + i24];
                                        // One non-Token element, or one Token passing matches(4),
                                        // is enough: the whole original set is emitted once and
                                        // the scan stops.
                                        if (!(obj2 instanceof Token) || ((Token) obj2).matches(4)) {
                                            setCollector.emit(set2);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    j2 >>= 8;
                                }
                                if (i23 != 8) {
                                    break;
                                }
                            }
                            if (i22 == length2) {
                                break;
                            }
                            i22++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Iterable iterable = (Iterable) set2;
                // An empty Collection returns at once without creating an iterator.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator it4 = iterable.iterator();
                while (it4.hasNext()) {
                    Object next2 = it4.next();
                    // Tokens failing matches(4) are passed over; the first element that is kept
                    // triggers a single emit of the whole set.
                    if (next2 instanceof Token && !((Token) next2).matches(4)) {
                        continue;
                    }
                    setCollector.emit(set2);
                    return Unit.INSTANCE;
                }
                // When no element qualified, nothing is emitted.
                return Unit.INSTANCE;
            }
            case 12: {
                AboutActivity aboutActivity = (AboutActivity) this.target;
                Composer composer4 = (Composer) object;
                int changed4 = (Integer) object2;
                int marker = AboutActivity.initMarker;
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    // Appearance and style flows become state holders, each starting from the
                    // container's current value, so the content recomposes when either flow emits.
                    StateHolder stateHolderCollectAsState = FlowCollectors.collectAsState(MessageUtils.provideContainer(aboutActivity).appearanceFlow, MessageUtils.provideContainer(aboutActivity).getAppearance(), composer4);
                    StateHolder stateHolderCollectAsState2 = FlowCollectors.collectAsState(MessageUtils.provideContainer(aboutActivity).styleFlow, MessageUtils.provideContainer(aboutActivity).getStyle(), composer4);
                    // Both states go into the screen content through ActivityContent with tag 7,
                    // wrapped in a keyed composable lambda.
                    com.bumptech.glide.f_2.b(null, ComposableLambdas.composableLambda(1663732680, new ActivityContent(aboutActivity, stateHolderCollectAsState, stateHolderCollectAsState2, 7), composer4), composer4, 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                FAQActivity fAQActivity = (FAQActivity) this.target;
                Composer composer5 = (Composer) object;
                int changed5 = (Integer) object2;
                int marker = FAQActivity.initMarker;
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    // Same pattern as the about screen, but ActivityContent gets tag 10 and the
                    // lambda uses its own key.
                    StateHolder stateHolderCollectAsState3 = FlowCollectors.collectAsState(MessageUtils.provideContainer(fAQActivity).appearanceFlow, MessageUtils.provideContainer(fAQActivity).getAppearance(), composer5);
                    StateHolder stateHolderCollectAsState4 = FlowCollectors.collectAsState(MessageUtils.provideContainer(fAQActivity).styleFlow, MessageUtils.provideContainer(fAQActivity).getStyle(), composer5);
                    com.bumptech.glide.f_2.b(null, ComposableLambdas.composableLambda(-596720600, new ActivityContent(fAQActivity, stateHolderCollectAsState3, stateHolderCollectAsState4, 10), composer5), composer5, 48);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                LicenseActivity licenseActivity = (LicenseActivity) this.target;
                Composer composer6 = (Composer) object;
                int changed6 = (Integer) object2;
                int marker = LicenseActivity.initMarker;
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    // Successive rememberedValue calls return separate slots, as the two reads
                    // here show, so their order must stay the same in every composition.
                    Object licenses = composer6.rememberedValue();
                    EmptySlot empty = ComposerInternals.empty;
                    if (licenses == empty) {
                        // The intent extra is ORed with 1, so the lowest bit is always set. A
                        // missing extra gives 0 | 1 = 1, and 6 gives 7; the value is read once per
                        // slot.
                        licenses = licenseActivity.getIntent().getLongExtra("app_licenses", 0L) | 1L;
                        composer6.updateRememberedValue(licenses);
                    }
                    long length3 = ((Number) licenses).longValue();
                    Object objRememberedValue2 = composer6.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        // The license state is created once from the activity and the remembered
                        // mask, then reused in later compositions.
                        objRememberedValue2 = ComposeUtils.createState(new LicenseState(licenseActivity, length3));
                        composer6.updateRememberedValue(objRememberedValue2);
                    }
                    MutableState2 licenseState = (MutableState2) objRememberedValue2;
                    // The activity and that state go to the screen content through LicenseContent
                    // with tag 20.
                    com.bumptech.glide.f_2.b(null, ComposableLambdas.composableLambda(-1318292344, new LicenseContent(20, licenseActivity, licenseState), composer6), composer6, 48);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Handles every kind outside 0 through 14 as the blocked-numbers screen.
                ManageBlockedNumbersActivity manageBlockedNumbersActivity = (ManageBlockedNumbersActivity) this.target;
                Composer composer7 = (Composer) object;
                int changed7 = (Integer) object2;
                int marker = ManageBlockedNumbersActivity.initMarker;
                EmptySlot empty = ComposerInternals.empty;
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
                    // The Android context provided to the composition, used below to build the
                    // ActionTask.
                    Context context = (Context) composer7.consume(ContextualTask.localContext);
                    NumberListState numberListState = ((ManageBlockedNumbersActivity.ViewState) manageBlockedNumbersActivity.viewState.getValue()).numbers;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer7.consume(LocalLifecycleOwner.current);
                    Lifecycle.State minActiveState = Lifecycle.State.STARTED;
                    EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
                    // The numbers flow is collected only while the lifecycle is at least STARTED,
                    // starting from the flow's current value.
                    StateHolder stateHolderCollectAsStateWithLifecycle = FlowCollectors.collectAsStateWithLifecycle(numberListState, numberListState.flow.getValue(), lifecycleOwner.getLifecycle(), minActiveState, coroutineContext, composer7, 0);
                    PersistentCollection numbers = (PersistentCollection) stateHolderCollectAsStateWithLifecycle.getValue();
                    // The effect callback is rebuilt when either the numbers state holder or the
                    // activity instance changes.
                    boolean stateChanged = composer7.changed(stateHolderCollectAsStateWithLifecycle) | composer7.changedInstance(manageBlockedNumbersActivity);
                    Object objRememberedValue3 = composer7.rememberedValue();
                    if (stateChanged || objRememberedValue3 == empty) {
                        objRememberedValue3 = new androidx.lifecycle.p_2(manageBlockedNumbersActivity, stateHolderCollectAsStateWithLifecycle, null, 5);
                        composer7.updateRememberedValue(objRememberedValue3);
                    }
                    // The effect is tied to the current numbers collection, so a new collection
                    // starts it again with the remembered callback.
                    ComposeUtils.observeEffect(numbers, (ComposableFunction2) objRememberedValue3, composer7);
                    // Each setting flow starts from the stored preference, or the given default
                    // when the key is absent, so the first frame matches saved settings before the
                    // flow emits.
                    StateHolder stateHolderCollectAsState5 = FlowCollectors.collectAsState(manageBlockedNumbersActivity.getConfig().blockHiddenNumbersFlow, manageBlockedNumbersActivity.getConfig().getPrefs().getBoolean("block_hidden_numbers", false), composer7);
                    StateHolder stateHolderCollectAsState6 = FlowCollectors.collectAsState(manageBlockedNumbersActivity.getConfig().colorFlow, manageBlockedNumbersActivity.getConfig().getColors(), composer7);
                    StateHolder stateHolderCollectAsState7 = FlowCollectors.collectAsState(manageBlockedNumbersActivity.getConfig().showCheckmarksFlow, manageBlockedNumbersActivity.getConfig().getPrefs().getBoolean("show_checkmarks_on_switches", false), composer7);
                    StateHolder stateHolderCollectAsState8 = FlowCollectors.collectAsState(manageBlockedNumbersActivity.getConfig().appearanceFlow, manageBlockedNumbersActivity.getConfig().getAppearance(), composer7);
                    StateHolder stateHolderCollectAsState9 = FlowCollectors.collectAsState(manageBlockedNumbersActivity.getConfig().styleFlow, manageBlockedNumbersActivity.getConfig().getStyle(), composer7);
                    StateHolder stateHolderCollectAsState10 = FlowCollectors.collectAsState(manageBlockedNumbersActivity.getConfig().blockingTypeFlow, manageBlockedNumbersActivity.getConfig().getPrefs().getInt("blocking_type", 1), composer7);
                    StateHolder stateHolderCollectAsState11 = FlowCollectors.collectAsState(manageBlockedNumbersActivity.getConfig().blockingEnabledFlow, manageBlockedNumbersActivity.getConfig().getPrefs().getBoolean("blocking_enabled", false), composer7);
                    StateHolder stateHolderCollectAsState12 = FlowCollectors.collectAsState(manageBlockedNumbersActivity.getConfig().doNotBlockContactsFlow, manageBlockedNumbersActivity.getConfig().getPrefs().getBoolean("do_not_block_contacts_and_recent", false), composer7);
                    // The prefix and suffix both depend on the dev-build check, so one call builds
                    // the whole package name that is tested below.
                    String prefix = DelayUtilsKt.isDevBuild(manageBlockedNumbersActivity) ? "dev." : "com.";
                    String strConcat = DelayUtilsKt.isDevBuild(manageBlockedNumbersActivity) ? "sample.phone" : "sample.dialer";
                    Object objRememberedValue4 = composer7.rememberedValue();
                    // The package check runs only while the slot is empty and is not keyed on
                    // anything, so its result stays fixed for the life of this slot.
                    if (objRememberedValue4 == empty) {
                        objRememberedValue4 = NumberUtils.isPackageBlocked(manageBlockedNumbersActivity.getConfig().getKnownApps(), prefix.concat(strConcat), false);
                        composer7.updateRememberedValue(objRememberedValue4);
                    }
                    boolean packageBlocked = (Boolean) objRememberedValue4;
                    // A new ActionTask is remembered whenever the context instance changes, and
                    // its evaluation gives the boolean passed to the content.
                    boolean contextChanged = composer7.changedInstance(context);
                    Object objRememberedValue5 = composer7.rememberedValue();
                    if (contextChanged || objRememberedValue5 == empty) {
                        objRememberedValue5 = new ActionTask(context, 2);
                        composer7.updateRememberedValue(objRememberedValue5);
                    }
                    boolean actionResult = (Boolean) Utils.evaluate((Consumer2) objRememberedValue5, composer7);
                    // Every collected state and both computed booleans go into
                    // BlockedNumbersContent in a fixed order, wrapped in a keyed composable
                    // lambda.
                    com.bumptech.glide.f_2.b(null,
                            ComposableLambdas.composableLambda(1256607414,
                                    new BlockedNumbersContent(manageBlockedNumbersActivity, packageBlocked, actionResult,
                                            stateHolderCollectAsStateWithLifecycle, stateHolderCollectAsState10,
                                            stateHolderCollectAsState8, stateHolderCollectAsState9,
                                            stateHolderCollectAsState6, stateHolderCollectAsState7,
                                            stateHolderCollectAsState5, stateHolderCollectAsState11,
                                            stateHolderCollectAsState12), composer7), composer7, 48);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
