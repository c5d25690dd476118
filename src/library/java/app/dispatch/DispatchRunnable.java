/*
 * Runs one of many small deferred jobs, chosen by kind, with each branch casting target to the
 * type it expects. A kind paired with a target of another type fails with ClassCastException when
 * run. Most branches forward to a single call on the target. A few carry real logic: case 0 folds
 * queued keyboard commands into one show or hide decision, and case 16 compares content-capture
 * ids and queues disappear events. Case 18 advances every registered spring animation by one frame
 * and reposts itself while any remain, and case 19 loads an emoji font and reports the result to a
 * callback under a lock. Any kind without its own case runs the default fast-scroller branch.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.goodwy.commons.models.PhoneNumber;
import com.goodwy.commons.models.SimpleContact;
import com.goodwy.commons.views.FingerprintTab;
import com.goodwy.commons.views.MyMaterialSwitch;
import com.goodwy.commons.views.MyRecyclerView;
import com.goodwy.commons.views.MySearchMenu;
import com.goodwy.commons.views.MyTextView;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.activities.ConversationDetailsActivity;
import com.goodwy.dalvilor.activities.NewConversationActivity;
import com.goodwy.dalvilor.activities.ThreadActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.ClockFaceView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import actions.ContactClickHandler;
import actions.DetailsClickListener;
import actions.DetailsLongClickListener;
import actions.NumberClickListener;
import actions.ThreadAction;
import actions.ViewClickListener;

import adapters.ParticipantsAdapter;

import bindings.LabelBinding;

import callbacks.DeferredAction;
import callbacks.ReadyNotifier;

import capture.CaptureEvent;
import capture.CaptureEventType;
import capture.ContentCaptureTracker;

import checks.Equality;

import collections.IdSet;
import collections.LookupMap;

import app.compat.CompatWrapper;

import app.binding.ConversationDetailsBinding;

import deferred.DeferredTask;

import drawables.DrawableUtils;

import emoji.FontLoader;

import errors.Failures;

import extensions.BaseConfig;
import extensions.FontHelper;

import flatbuffer.MetadataList;

import fonts.FontInfo;

import helpers.CallbackHelper;

import holders.ValueHolder;

import images.ImageLoader;

import iterables.CollectionExtensions;

import lang.Lazy;
import lang.Unit;

import listeners.LongClickListener;

import lookup.NumberCallback;

import metadata.EmojiRepo;

import models.Conversation;

import pages.PageHost;
import pages.PageManager;

import physics.MassState;

import picker.PickerHost;
import picker.Refreshable;

import platform.AccessibilityDelegate;
import platform.ComposeHostView;

import requests.FontRequestHelper;

import res.ResourceCache;

import scheduling.FrameTaskQueue;

import scroller.ScrollerDefaults;

import shared.Utils;

import spring.FrameAnimationHandler;
import spring.ScaleChangeListener;
import spring.Spring;
import spring.SpringAnimator;

import tasks.Producer;

import textfield.ClearIconDelegate;
import textfield.DropdownIconDelegate;

import toggles.ToggleClickListener;

import tracing.Tracing;

import typeface.Typefaces;

import util.FontUtils;

import vectors.InputState;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values that have no case here, such as 5 or 17, go to the
     * default branch rather than doing nothing.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on, so its required type depends on kind.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FocusState state = (FocusState) this.target;
                InputContext ctx = state.inputContext;
                Boolean lastState = null;
                // Cleared before any early return, so pending is null whichever path this run
                // takes.
                state.pending = null;
                InputState inputState = state.inputState;
                View anchor = state.anchor;
                // If another view that edits text holds focus, the queued commands are discarded
                // without being applied, leaving the keyboard to that editor.
                if (!anchor.isFocused()) {
                    View view = anchor.getRootView().findFocus();
                    if (view != null && view.onCheckIsTextEditor()) {
                        inputState.clear();
                        return;
                    }
                }
                Object[] commands = inputState.commands;
                int count = inputState.count;
                int index = 0;
                Boolean wantsKeyboard = null;
                // Walks the queued commands in order. Ordinal 0 sets both wantsKeyboard and
                // lastState to TRUE, and ordinal 1 sets both to FALSE. Ordinals 2 and 3 set only
                // wantsKeyboard, true for ShowKeyboard, and are ignored once lastState is FALSE.
                // Example: ordinal 1 followed by ShowKeyboard ends with wantsKeyboard FALSE,
                // because the later show is suppressed.
                while (true) {
                    if (index < count) {
                        InputCommand command = (InputCommand) commands[index];
                        int ordinal = command.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    // Any other ordinal stops the loop, and run() returns without
                                    // clearing the queue or applying anything.
                                    Diagnostics.unexpectedBranch();
                                    break;
                                }
                                if (!Equality.areEqual(lastState, Boolean.FALSE)) {
                                    wantsKeyboard = command == InputCommand.ShowKeyboard;
                                }
                            } else {
                                wantsKeyboard = Boolean.FALSE;
                                lastState = wantsKeyboard;
                            }
                        } else {
                            wantsKeyboard = Boolean.TRUE;
                            lastState = wantsKeyboard;
                        }
                        index++;
                    } else {
                        // The queue is emptied before the keyboard calls, so it is already reset
                        // if one of them throws.
                        inputState.clear();
                        // The restart comes before the show or hide call when the last start/stop
                        // command was ordinal 0, and after it when that command was ordinal 1.
                        if (Equality.areEqual(lastState, Boolean.TRUE)) {
                            ((InputMethodManager) ((Lazy) ctx.inputMethodManager).getValue()).restartInput((View) ctx.view);
                        }
                        // wantsKeyboard is null only when no command touched visibility, as with
                        // an empty queue, so the keyboard is left as it is.
                        if (wantsKeyboard != null) {
                            if (wantsKeyboard.booleanValue()) {
                                ((CompatWrapper) ((CompatWrapper) ctx.host).target).requestFocusIfNeeded();
                            } else {
                                ((CompatWrapper) ((CompatWrapper) ctx.host).target).hideKeyboard();
                            }
                        }
                        if (Equality.areEqual(lastState, Boolean.FALSE)) {
                            ((InputMethodManager) ((Lazy) ctx.inputMethodManager).getValue()).restartInput((View) ctx.view);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            case 1: {
                ((Producer) this.target).produce();
                return;
            }
            case 2: {
                androidx.lifecycle.i0_2 state = (androidx.lifecycle.i0_2) this.target;
                androidx.lifecycle.x_2 registry = state.n;
                // ON_PAUSE is dispatched through registry only when j is zero, and k records that
                // it was sent. ON_STOP follows only when i is also zero and k is set, after which
                // l is set.
                if (state.j == 0) {
                    state.k = true;
                    registry.d(androidx.lifecycle.n_2.ON_PAUSE);
                }
                if (state.i == 0 && state.k) {
                    registry.d(androidx.lifecycle.n_2.ON_STOP);
                    state.l = true;
                    return;
                }
                return;
            }
            case 3: {
                DeferredAction state = (DeferredAction) this.target;
                Runnable action = state.action;
                // The action runs at most once, because it is nulled after it returns. An action
                // that throws is not nulled and stays set.
                if (action != null) {
                    action.run();
                    state.action = null;
                    return;
                }
                return;
            }
            case 4: {
                ReadyNotifier.notifyReady((ReadyNotifier) this.target);
                return;
            }
            case 6: {
                ((ClearIconDelegate) this.target).animateIcon(true);
                return;
            }
            case 7: {
                DropdownIconDelegate state = (DropdownIconDelegate) this.target;
                // The popup state is read once and used both for the icon and for dropdownShown,
                // so the two always agree after this call.
                boolean popupShowing = state.autoCompleteView.isPopupShowing();
                state.updateIcon(popupShowing);
                state.dropdownShown = popupShowing;
                return;
            }
            case 8: {
                ((TextInputLayout) this.target).m.requestLayout();
                return;
            }
            case 9: {
                MaterialButton.a((MaterialButton) this.target);
                return;
            }
            case 10: {
                ((CarouselLayoutManager) this.target).o0();
                return;
            }
            case 11: {
                Object listener = ((PickerHost) this.target).content;
                // Content that isn't Refreshable, including null, is left untouched.
                if (listener instanceof Refreshable) {
                    ((Refreshable) listener).refresh();
                    return;
                }
                return;
            }
            case 12: {
                ((ClockFaceView) this.target).r();
                return;
            }
            case 13: {
                ComposeHostView state = (ComposeHostView) this.target;
                // Cleared before the event is checked, so the flag is false on both paths below.
                state.hoverExitPending = false;
                MotionEvent event = state.previousMotionEvent;
                // Throws NullPointerException when no previous event was stored.
                event.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored action is reported as an
                // illegal state instead of being sent.
                if (event.getActionMasked() == 10) {
                    state.sendHoverExit(event);
                    return;
                } else {
                    Diagnostics.illegalState("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            }
            case 14: {
                FrameTaskQueue state = (FrameTaskQueue) this.target;
                // Trace sections must be balanced on a thread, so endSection sits in finally and
                // runs even if a pending task throws.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    state.runPending();
                    return;
                } finally {
                    Trace.endSection();
                }
            }
            case 15: {
                AccessibilityDelegate state = (AccessibilityDelegate) this.target;
                Trace.beginSection("measureAndLayout");
                try {
                    // Layout is brought up to date before semantics are compared, so the check
                    // sees nodes from the current layout.
                    state.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    state.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Reset only after both steps return. If either one throws, checkingForChanges
                // stays true.
                state.checkingForChanges = false;
                return;
            }
            case 16: {
                ContentCaptureTracker state = (ContentCaptureTracker) this.target;
                // While capture is disabled nothing runs, and checkPending keeps its value.
                boolean changed = state.isEnabled();
                ComposeHostView owner = state.view;
                if (changed) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        owner.measureAndLayout(true);
                        IdSet tracked = state.previousIds;
                        int[] ids = tracked.elements;
                        long[] meta = tracked.metadata;
                        int last = meta.length - 2;
                        // Walk the metadata groups, visiting each occupied slot of the id set
                        if (last >= 0) {
                            int slot = 0;
                            while (true) {
                                long bits = meta[slot];
                                // Inside a group, each low byte below 128 (high bit clear) marks
                                // an occupied slot, and its id is at ids[slot * 8 + bit]. The word
                                // is shifted right by 8 after each byte.
                                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                    // limit is 8 for every group before last and 7 for the last
                                    // one. Example: with last = 3, slots 0 to 2 scan 8 bytes and
                                    // slot 3 scans 7.
                                    int limit = 8 - (~(slot - last) >>> 31);
                                    for (int bit = 0; bit < limit; bit++) {
                                        if ((bits & 0xff) < 128) {
                                            int id = ids[(slot << 3) + bit];
                                            // An id tracked in the previous pass but missing from
                                            // the current nodes yields a VIEW_DISAPPEAR event
                                            // stamped with eventTimestamp. The channel is
                                            // signalled once for each such id.
                                            if (!state.currentNodes().contains(id)) {
                                                ArrayList pending = state.pendingEvents;
                                                long timestamp = state.eventTimestamp;
                                                CaptureEventType type = CaptureEventType.VIEW_DISAPPEAR;
                                                pending.add(new CaptureEvent(id, timestamp, type, null));
                                                state.eventsChannel.send(Unit.INSTANCE);
                                            }
                                        }
                                        bits >>= 8;
                                    }
                                    if (limit != 8) {
                                        break;
                                    }
                                }
                                if (slot == last) {
                                    break;
                                }
                                slot++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are computed by comparing the current root with
                            // previousRoot, after all disappear events have been queued.
                            state.sendAppearEvents(owner.getSemanticsOwner().getRootNode(), state.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // The snapshot is replaced only after both comparisons, so the next pass
                        // compares against this pass's nodes.
                        state.updateSnapshot(state.currentNodes());
                        state.flushEvents();
                        // Reset only when everything above succeeds. An exception leaves
                        // checkPending set.
                        state.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 18: {
                FrameAnimationHandler state = (FrameAnimationHandler) ((FrameAnimationHandler) this.target).callbackProvider.handler;
                // uptimeMillis becomes the frame time of every animation. uptimeMillis1, read just
                // after, decides which delayed starts are due.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList entries = state.animations;
                long uptimeMillis1 = SystemClock.uptimeMillis();
                for (int i = 0; i < entries.size(); i++) {
                    SpringAnimator entry = (SpringAnimator) entries.get(i);
                    if (entry != null) {
                        LookupMap lastTimes = state.delayedStartTimes;
                        Long l = (Long) lastTimes.get(entry);
                        // An entry whose delayed start is at or after now is skipped this frame.
                        // Once it is due, its delay is removed and it animates.
                        if (l != null) {
                            if (l.longValue() >= uptimeMillis1) {
                                continue;
                            } else {
                                lastTimes.remove(entry);
                            }
                        }
                        long startTime = entry.lastFrameTime;
                        // A zero lastFrameTime marks a first frame, which records the time and
                        // applies the current value without a physics step.
                        if (startTime == 0) {
                            entry.lastFrameTime = uptimeMillis;
                            entry.setPropertyValue(entry.value);
                        } else {
                            entry.lastFrameTime = uptimeMillis;
                            float scale = SpringAnimator.getHandler().durationScale;
                            // Elapsed time is divided by the animator duration scale. A scale of 0
                            // yields 2147483647 ms instead of dividing by zero. Example: 32 ms at
                            // scale 2 advances the spring by 16 ms.
                            long elapsed = scale == 0.0f ? 2147483647L : (long) ((uptimeMillis - startTime) / scale);
                            boolean restart = entry.endRequested;
                            float target1 = entry.pendingPosition;
                            int done;
                            // An end request jumps to the final position, applying any pending
                            // target first, zeroes the velocity and finishes the animation.
                            if (restart) {
                                if (target1 != Float.MAX_VALUE) {
                                    entry.spring.finalPosition = target1;
                                    entry.pendingPosition = Float.MAX_VALUE;
                                }
                                entry.value = (float) entry.spring.finalPosition;
                                entry.velocity = 0.0f;
                                entry.endRequested = false;
                                done = 1;
                            } else {
                                Spring spring = entry.spring;
                                float pos = entry.value;
                                float vel = entry.velocity;
                                // Float.MAX_VALUE means no pending target. A pending target splits
                                // the step: half the time runs toward the old final position, then
                                // the new one is installed and the second half runs toward it.
                                // Example: elapsed 33 gives two steps of 16 ms.
                                if (target1 != Float.MAX_VALUE) {
                                    long half = elapsed / 2;
                                    MassState step = spring.updateValues(pos, vel, half);
                                    Spring spring2 = entry.spring;
                                    spring2.finalPosition = entry.pendingPosition;
                                    entry.pendingPosition = Float.MAX_VALUE;
                                    MassState step2 = spring2.updateValues(step.value, step.velocity, half);
                                    entry.value = step2.value;
                                    entry.velocity = step2.velocity;
                                } else {
                                    MassState step = spring.updateValues(pos, vel, elapsed);
                                    entry.value = step.value;
                                    entry.velocity = step.velocity;
                                }
                                float f = entry.value;
                                // Clamps the value into the finite float range from
                                // -Float.MAX_VALUE to Float.MAX_VALUE.
                                float max = Math.max(f, -3.4028235E38f);
                                entry.value = max;
                                f = Math.min(max, Float.MAX_VALUE);
                                entry.value = f;
                                float a5 = entry.velocity;
                                Spring spring3 = entry.spring;
                                spring3.getClass();
                                // The animation ends only when both the speed and the distance to
                                // finalPosition are under their thresholds. The value then snaps
                                // exactly to finalPosition with zero velocity.
                                if (!(Math.abs(a5) < spring3.velocityThreshold) || !(Math.abs(f - ((float) spring3.finalPosition)) < spring3.valueThreshold)) {
                                    done = 0;
                                } else {
                                    entry.value = (float) entry.spring.finalPosition;
                                    entry.velocity = 0.0f;
                                    done = 1;
                                }
                            }
                            float min = Math.min(entry.value, Float.MAX_VALUE);
                            entry.value = min;
                            entry.value = Math.max(min, -3.4028235E38f);
                            entry.setPropertyValue(entry.value);
                            // A finished entry's slot in animations is set to null rather than
                            // removed, and listDirty is raised. This keeps the indices of the
                            // outer loop valid, and the nulls are compacted after it.
                            if (done != 0) {
                                ArrayList callbacks = entry.endListeners;
                                entry.running = false;
                                FrameAnimationHandler animator = SpringAnimator.getHandler();
                                animator.delayedStartTimes.remove(entry);
                                ArrayList list = animator.animations;
                                int indexOf = list.indexOf(entry);
                                if (indexOf >= 0) {
                                    list.set(indexOf, null);
                                    animator.listDirty = true;
                                }
                                // With lastFrameTime back at 0, a restarted entry again begins
                                // with a first frame that takes no step.
                                entry.lastFrameTime = 0L;
                                entry.startValueSet = false;
                                for (int j = 0; j < callbacks.size(); j++) {
                                    if (callbacks.get(j) != null) {
                                        Failures.throwUnsupported();
                                        return;
                                    }
                                }
                                // Null entries are removed from the end backwards, so removals
                                // don't shift the indices still to be visited.
                                for (int j = callbacks.size() - 1; j >= 0; j--) {
                                    if (callbacks.get(j) == null) {
                                        callbacks.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction happens only when a finished entry left a null slot in this frame or
                // an earlier one.
                if (state.listDirty) {
                    for (int i = entries.size() - 1; i >= 0; i--) {
                        if (entries.get(i) == null) {
                            entries.remove(i);
                        }
                    }
                    // On API 33 and later, the duration-scale listener is unregistered once no
                    // animations remain, and its holder is cleared.
                    if (entries.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ValueHolder producer = state.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleChangeListener) producer.value);
                        producer.value = null;
                    }
                    state.listDirty = false;
                }
                // The frame runnable is reposted for the next Choreographer frame while animations
                // remain. Otherwise this branch requests no further frame.
                if (entries.size() > 0) {
                    ValueHolder frameProducer = state.choreographerHolder;
                    DispatchRunnable frame = state.frameRunnable;
                    ((Choreographer) frameProducer.value).postFrameCallback(new FrameCallbackAdapter(frame, 1));
                    return;
                }
                return;
            }
            case 19: {
                FontLoader state = (FontLoader) this.target;
                Object lock;
                lock = state.lock;
                synchronized (lock) {
                    // With no callback registered there is no one to notify, so loading is
                    // skipped. The check is made under the lock.
                    if (state.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo info = state.fetchFont();
                    int resultCode = info.resultCode;
                    if (resultCode == 2) {
                        Object lock1;
                        lock1 = state.lock;
                        synchronized (lock1) {
                        }
                    }
                    // A non-zero result code becomes an exception, and the outer catch passes it
                    // to onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiRepo emojiConfig;
                    try {
                        int version = Tracing.state;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestHelper request = state.requestHelper;
                        Context context = state.context;
                        request.getClass();
                        FontInfo[] infos = new FontInfo[]{info};
                        CallbackHelper fontCompat = Typefaces.impl;
                        FontUtils.beginTrace("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = Typefaces.impl.createTypeface(context, infos, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // The font file is memory-mapped, and both the mapping and the typeface
                        // must exist before the emoji metadata is read from the buffer.
                        MappedByteBuffer buffer1 = FontUtils.mapFont(state.context, info.uri);
                        if (buffer1 == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            MetadataList metadata = Utils.readMetadata(buffer1);
                            emojiConfig = new EmojiRepo(typeface, metadata);
                        } catch (Throwable e) {
                            // Each trace section is ended on the failure path before rethrowing,
                            // so sections stay balanced.
                            int innerVersion = Tracing.state;
                            Trace.endSection();
                            throw e;
                        }
                        Trace.endSection();
                    } catch (Throwable e) {
                        int version = Tracing.state;
                        Trace.endSection();
                        throw e;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock, so one cleared while the font
                    // loaded is not called.
                    synchronized (state.lock) {
                        CallbackHelper finder = state.callback;
                        if (finder != null) {
                            finder.onLoaded(emojiConfig);
                        }
                    }
                    // cleanUp runs after the callback on both the success path and the failure
                    // path.
                    state.cleanUp();
                    return;
                } catch (Throwable obj4) {
                    synchronized (state.lock) {
                        CallbackHelper finder = state.callback;
                        if (finder != null) {
                            finder.onFailed(obj4);
                        }
                    }
                    state.cleanUp();
                    return;
                }
            }
            case 26: {
                ThreadAction state = (ThreadAction) this.target;
                state.invoke();
                return;
            }
            case 28: {
                PageHost state = (PageHost) this.target;
                PageManager owner = state.pageManager;
                Bundle pending = state.savedState;
                // The saved bundle is restored once and then dropped, so a repeated run restores
                // with null.
                owner.stateManager.restore(pending);
                state.savedState = null;
                return;
            }
            default: {
                // Handles every kind that has no case of its own.
                FastScrollerView state = (FastScrollerView) this.target;
                ScrollerDefaults config = FastScrollerView.B;
                RecyclerView recycler = state.s;
                // Throws NullPointerException when s is null.
                recycler.getClass();
                if (recycler.z && recycler.getAdapter() != null) {
                    state.f();
                }
                state.z = false;
                return;
            }
        }
    }
}
