/*
 * An all-in-one adapter whose final kind picks the role an instance plays, while target holds the
 * object that role works on. The roles cover drag-to-select over a list adapter, reading bytes
 * from an InputStream, copying a stream into a file, forwarding to a ContentInfo builder, sliding
 * a swiped view aside, tracking pointer changes, and writing tagged or variable-length values.
 * Constructors set kind and then build or take the target. Most methods cast target to the type
 * their role expects, so calling a method on an instance built for another role fails with
 * ClassCastException. State that outlives a call lives in target, such as the pointer records that
 * buildChanges keeps between events.
 */
package app.dispatch;

import app.contacts.shortcuts.l0_2;

import adapters.BaseSelectionAdapter;
import adapters.SelectionAdapter;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.goodwy.dalvilor.messaging.SmsException;
import com.goodwy.dalvilor.receivers.SmsStatusDeliveredReceiver;
import com.goodwy.dalvilor.receivers.SmsStatusSentReceiver;
import com.google.android.material.behavior.SwipeDismissBehavior;

import dragselect.DragSelectListener;

import helpers.Versions;

import app.compat.q0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.actions.l2_2;

import lists.SelectableListAdapter;

import sms.SmsHelper;

import z0.c1_2;
import z0.e2_2;

/**
 * Implements several unrelated interfaces at once; which methods make sense for an instance
 * depends on kind, and selectItem, selectRange and g also branch on it.
 */
public final class MultiRoleAdapter implements DragSelectListener, b7.u_2, v6.b, k4.n_2, e7.l_2, ea.b, j4.c_2 {
    // Selects which of the implemented roles this instance plays.
    public final int kind;
    // Role-specific delegate the methods below work on.
    public Object target;

    /**
     * Stores only the kind; target stays null until it is set from outside.
     */
    public MultiRoleAdapter(int type, boolean enabled) {
        this.kind = type;
    }

    /**
     * Kind 15 takes a snapshot of the destinations.a map in an unmodifiable copy, so later changes
     * to the source map are not seen here and the snapshot cannot be changed through target.
     */
    public MultiRoleAdapter(b7.w_2 destinations) {
        this.kind = 15;
        this.target = Collections.unmodifiableMap(new HashMap<>(destinations.a));
    }

    /**
     * Kind 28: target becomes a long list holding a copy of timestamps; when timestamps is null,
     * an empty list is created with 16 instead.
     */
    public MultiRoleAdapter(long[] timestamps) {
        v.v_2 reference;
        this.kind = 28;
        if (timestamps != null) {
            // The caller's array is copied before use, so later writes to timestamps cannot reach
            // the values read here.
            long[] values = Arrays.copyOf(timestamps, timestamps.length);
            reference = new v.v_2(values.length);
            // The insert position is the list's current count (field b), which for this freshly
            // made list is where the new values go.
            int size = reference.b;
            // A negative count would make the insert position invalid, so construction aborts with
            // an exception instead of inserting.
            if (size < 0) {
                l2_2.l("");
                throw null;
            }
            if (values.length != 0) {
                // Room is needed for the existing count plus every new value.
                int requiredCapacity = values.length + size;
                long[] backingArray = reference.a;
                // Growth goes to the larger of the need and one and a half times the old length;
                // for example, an array of 16 needing 20 slots grows to max(20, 24) = 24.
                if (backingArray.length < requiredCapacity) {
                    reference.a = Arrays.copyOf(
                        backingArray,
                        Math.max(requiredCapacity, backingArray.length * 3 / 2)
                    );
                }
                // Re-read after a possible reallocation, so the steps below use the array now held
                // in a.
                backingArray = reference.a;
                int currentSize = reference.b;
                if (size != currentSize) {
                    fd.j_2.l1(backingArray, backingArray, values.length + size, size, currentSize);
                }
                fd.j_2.l1(values, backingArray, size, 0, values.length);
                reference.b += values.length;
            }
        } else {
            reference = new v.v_2(16);
        }
        this.target = reference;
    }

    public MultiRoleAdapter(ClipData clip, int side) {
        this.kind = 29;
        this.target = a4.g_2.j(clip, side);
    }

    /**
     * The int doubles as kind. Kind 6 gets an empty AtomicReference and returns early, and kinds
     * 9, 10, 14 and 19 get their own delegates. Every other value falls through to an empty
     * LinkedHashSet.
     */
    public MultiRoleAdapter(int maxSize) {
        Object opt;
        this.kind = maxSize;
        switch (maxSize) {
            case 6:
                this.target = new AtomicReference<>(null);
                return;
            case 9:
                opt = new b7.d0_2(7);
                break;
            case 10:
                opt = new b7.q_2(500L);
                break;
            // Kind 14 nests a kind-10 adapter; g later treats target as a MultiRoleAdapter for
            // every kind other than 9.
            case 14:
                opt = new MultiRoleAdapter(10);
                break;
            // Kind 19's delegate is the per-pointer record store that buildChanges reads and
            // updates.
            case 19:
                opt = new v.o_2(null);
                break;
            default:
                opt = new LinkedHashSet<>();
                break;
        }
        this.target = opt;
    }

    /**
     * Kind 2 selects through a SelectableListAdapter and every other kind through a
     * SelectionAdapter; both pass true for the two flags, the same values selectRange uses.
     */
    @Override
    public void selectItem(int position) {
        switch (this.kind) {
            case 2:
                ((SelectableListAdapter) this.target).setItemSelected(position, true, true);
                return;
            default:
                SelectionAdapter adapter = (SelectionAdapter) this.target;
                adapter.setItemSelected(position, true, true);
                return;
        }
    }

    /**
     * Selects every position between start and end (end clamped at 0). It then deselects positions
     * from the earlier bounds, previousEnd (clamped at 0) and previousStart, that now fall outside
     * that span. The deselecting passes never touch start itself.
     */
    @Override
    public void selectRange(int start, int end, int previousEnd, int previousStart) {
        switch (this.kind) {
            // Worked case: start 5, end 8, previousEnd 5, previousStart 10. This selects 5 through
            // 8 and clears the range from 9 to 10. The loop from 5 up to start does nothing, and
            // because 5 differs from 10, lastSelectedPosition becomes -1.
            case 2: {
                BaseSelectionAdapter listAdapter = (SelectableListAdapter) this.target;
                // Negative values are clamped, so end = -1 becomes 0 and loops starting from these
                // values begin at 0 at the lowest.
                int maxEnd = Math.max(0, end);
                int maxStart = Math.max(0, previousEnd);
                // The drag is back on start: nothing new is selected, and the earlier range from
                // maxStart to previousStart is cleared.
                if (start == maxEnd) {
                    yd.b range = new yd.d_2(maxStart, previousStart, 1);
                    ArrayList selectedPositions = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    while (true) {
                        yd.c_2 idIterator = (yd.c_2) iterator;
                        if (!idIterator.k) {
                            break;
                        }
                        Object stableId = idIterator.next();
                        // Filtering out start keeps it selected while its neighbours are cleared.
                        if (((Number) stableId).intValue() != start) {
                            selectedPositions.add(stableId);
                        }
                    }
                    Iterator remainingIterator = selectedPositions.iterator();
                    while (remainingIterator.hasNext()) {
                        listAdapter.setItemSelected(((Number) remainingIterator.next()).intValue(), false, true);
                    }
                } else if (maxEnd < start) {
                    if (maxEnd <= start) {
                        int index = maxEnd;
                        while (true) {
                            listAdapter.setItemSelected(index, true, true);
                            if (index == start) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    // Positions in the range built from maxStart and maxEnd fell out of the new
                    // span and are cleared, with start kept.
                    if (maxStart > -1 && maxStart < maxEnd) {
                        yd.b range2 = vd.a_2.N(maxStart, maxEnd);
                        ArrayList selectedPositions2 = new ArrayList<>();
                        Iterator iterator = range2.iterator();
                        while (true) {
                            yd.c_2 idIterator = (yd.c_2) iterator;
                            if (!idIterator.k) {
                                break;
                            }
                            Object stableId = idIterator.next();
                            if (((Number) stableId).intValue() != start) {
                                selectedPositions2.add(stableId);
                            }
                        }
                        Iterator remainingIterator = selectedPositions2.iterator();
                        while (remainingIterator.hasNext()) {
                            listAdapter.setItemSelected(((Number) remainingIterator.next()).intValue(), false, true);
                        }
                    }
                    // Positions from just past start up to previousStart were covered earlier on
                    // the other side and are cleared; when previousStart is not above start, the
                    // loop does not run.
                    if (previousStart > -1) {
                        int index = start + 1;
                        if (index <= previousStart) {
                            while (true) {
                                listAdapter.setItemSelected(index, false, true);
                                if (index == previousStart) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                    }
                } else {
                    // Dragging toward higher positions selects start through maxEnd inclusive.
                    if (start <= maxEnd) {
                        int index = start;
                        while (true) {
                            listAdapter.setItemSelected(index, true, true);
                            if (index == maxEnd) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    // When the earlier drag reached past maxEnd, the positions from maxEnd + 1 up
                    // to previousStart are cleared.
                    if (previousStart > -1 && previousStart > maxEnd) {
                        yd.b range3 = new yd.d_2(maxEnd + 1, previousStart, 1);
                        ArrayList selectedPositions3 = new ArrayList<>();
                        Iterator iterator = range3.iterator();
                        while (true) {
                            yd.c_2 idIterator = (yd.c_2) iterator;
                            if (!idIterator.k) {
                                break;
                            }
                            Object stableId = idIterator.next();
                            if (((Number) stableId).intValue() != start) {
                                selectedPositions3.add(stableId);
                            }
                        }
                        Iterator remainingIterator = selectedPositions3.iterator();
                        while (remainingIterator.hasNext()) {
                            listAdapter.setItemSelected(((Number) remainingIterator.next()).intValue(), false, true);
                        }
                    }
                    // Positions from maxStart up to, but not including, start are cleared; when
                    // maxStart is at or above start, nothing happens.
                    if (maxStart > -1) {
                        for (int index = maxStart; index < start; index++) {
                            listAdapter.setItemSelected(index, false, true);
                        }
                    }
                }
                // When the earlier bounds differ, lastSelectedPosition is reset to -1; when they
                // match, it is left unchanged.
                if (previousEnd != previousStart) {
                    listAdapter.lastSelectedPosition = -1;
                    return;
                }
                return;
            }
            // Same steps as the kind 2 branch, applied to a SelectionAdapter; a change to one
            // branch needs the same change in the other to keep both kinds alike.
            default: {
                SelectionAdapter adapter = (SelectionAdapter) this.target;
                int maxEnd = Math.max(0, end);
                int maxStart = Math.max(0, previousEnd);
                if (start == maxEnd) {
                    yd.b range = new yd.d_2(maxStart, previousStart, 1);
                    ArrayList selectedPositions = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    while (true) {
                        yd.c_2 idIterator = (yd.c_2) iterator;
                        if (!idIterator.k) {
                            break;
                        }
                        Object stableId = idIterator.next();
                        if (((Number) stableId).intValue() != start) {
                            selectedPositions.add(stableId);
                        }
                    }
                    Iterator remainingIterator = selectedPositions.iterator();
                    while (remainingIterator.hasNext()) {
                        adapter.setItemSelected(((Number) remainingIterator.next()).intValue(), false, true);
                    }
                } else if (maxEnd < start) {
                    if (maxEnd <= start) {
                        int index = maxEnd;
                        while (true) {
                            adapter.setItemSelected(index, true, true);
                            if (index == start) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    if (maxStart > -1 && maxStart < maxEnd) {
                        yd.b range2 = vd.a_2.N(maxStart, maxEnd);
                        ArrayList selectedPositions2 = new ArrayList<>();
                        Iterator iterator = range2.iterator();
                        while (true) {
                            yd.c_2 idIterator = (yd.c_2) iterator;
                            if (!idIterator.k) {
                                break;
                            }
                            Object stableId = idIterator.next();
                            if (((Number) stableId).intValue() != start) {
                                selectedPositions2.add(stableId);
                            }
                        }
                        Iterator remainingIterator = selectedPositions2.iterator();
                        while (remainingIterator.hasNext()) {
                            adapter.setItemSelected(((Number) remainingIterator.next()).intValue(), false, true);
                        }
                    }
                    if (previousStart > -1) {
                        int index = start + 1;
                        if (index <= previousStart) {
                            while (true) {
                                adapter.setItemSelected(index, false, true);
                                if (index == previousStart) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                    }
                } else {
                    if (start <= maxEnd) {
                        int index = start;
                        while (true) {
                            adapter.setItemSelected(index, true, true);
                            if (index == maxEnd) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    if (previousStart > -1 && previousStart > maxEnd) {
                        yd.b range3 = new yd.d_2(maxEnd + 1, previousStart, 1);
                        ArrayList selectedPositions3 = new ArrayList<>();
                        Iterator iterator = range3.iterator();
                        while (true) {
                            yd.c_2 idIterator = (yd.c_2) iterator;
                            if (!idIterator.k) {
                                break;
                            }
                            Object stableId = idIterator.next();
                            if (((Number) stableId).intValue() != start) {
                                selectedPositions3.add(stableId);
                            }
                        }
                        Iterator remainingIterator = selectedPositions3.iterator();
                        while (remainingIterator.hasNext()) {
                            adapter.setItemSelected(((Number) remainingIterator.next()).intValue(), false, true);
                        }
                    }
                    if (maxStart > -1) {
                        for (int index = maxStart; index < start; index++) {
                            adapter.setItemSelected(index, false, true);
                        }
                    }
                }
                if (previousEnd != previousStart) {
                    adapter.lastSelectedPosition = -1;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public j4.g_2 build() {
        return new j4.g_2(new j4.e_2(((ContentInfo.Builder) this.target).build()));
    }

    /**
     * Moves the view aside once behavior.s(view) accepts it, hides it and tells the behavior's
     * listener if one is set; otherwise it returns false and leaves the view alone.
     */
    @Override
    public boolean c(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.s(view)) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = behavior.e;
            // Direction 0 in a right-to-left layout and direction 1 in a left-to-right layout move
            // the view left by its full width; every other combination moves it right. For
            // example, a 300-pixel view with direction 0 in a left-to-right layout is offset by
            // +300.
            boolean swipeLeftToRightBeforeV = direction == 0 && isRtl;
            boolean swipeLeftToRightBeforeH = direction == 1 && !isRtl;
            int width = view.getWidth();
            if (swipeLeftToRightBeforeV || swipeLeftToRightBeforeH) {
                width = -width;
            }
            WeakHashMap weakHashMap = q0.a;
            view.offsetLeftAndRight(width);
            // Alpha 0 hides the view at once, before the listener is told.
            view.setAlpha(0.0f);
            ab.e_2 listener = behavior.b;
            if (listener != null) {
                listener.a(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Reads one byte and returns it as 0 to 255. The end of the stream throws EndOfFileException,
     * while any Throwable from read goes through rethrowUnchecked.
     */
    @Override
    public short e() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        int n;
        InputStream is = (InputStream) this.target;
        try {
            n = is.read();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
        // read returns -1 only at the end of the stream, so every other value is a real byte.
        if (n != -1) {
            return (short) n;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    /**
     * Reads two bytes as a big-endian unsigned 16-bit value; Java evaluates the left call first,
     * so bytes 0x12 then 0x34 give 0x1234 = 4660. An end of stream on either byte throws
     * EndOfFileException.
     */
    @Override
    public int f() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        return e() << 8 | e();
    }

    /**
     * Kind 9 wraps its b7.d0_2 target in b7.c_2; every other kind treats target as a nested
     * MultiRoleAdapter, which the kind 14 constructor provides.
     */
    @Override
    public b7.t_2 g(b7.a0_2 registry) {
        switch (this.kind) {
            case 9:
                return new b7.c_2(1, (b7.d0_2) this.target);
            default:
                return new c7.a_2((MultiRoleAdapter) this.target);
        }
    }

    /**
     * Fills bytes from index 0 with at most offset bytes and returns how many arrived. It loops
     * because one read may return fewer; for example, asking for 4 when 3 remain returns 3.
     */
    @Override
    public int h(int offset, byte[] bytes) throws DefaultImageHeaderParser$Reader$EndOfFileException {
        try {
            InputStream is = (InputStream) this.target;
            int totalRead = 0;
            int read = 0;
            while (totalRead < offset) {
                read = is.read(bytes, totalRead, offset - totalRead);
                if (read == -1) {
                    break;
                }
                totalRead += read;
            }
            // Only an empty result at the end of the stream counts as failure, and offset 0 skips
            // the loop and returns 0. That EndOfFileException is thrown inside the try, so it too
            // passes through rethrowUnchecked.
            if (totalRead != 0 || read != -1) {
                return totalRead;
            }
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        } catch (Throwable unknownTh) {
            throw rethrowUnchecked(unknownTh);
        }
    }

    /**
     * Copies the whole input stream into file through a 65536-byte buffer taken from the pool in
     * target. Returns true only when every byte was written and the file closed without an
     * IOException.
     */
    @Override
    public boolean i(Object inputStream, File file, v6.i_2 options) {
        InputStream is = (InputStream) inputStream;
        y6.f_2 arrayPool = (y6.f_2) this.target;
        byte[] buffer = (byte[]) arrayPool.c(65536, byte[].class);
        OutputStream os = null;
        boolean success = false;
        try {
            os = new FileOutputStream(file);
            while (true) {
                int n = is.read(buffer);
                if (n == -1) {
                    break;
                } else {
                    os.write(buffer, 0, n);
                }
            }
            // Closing inside the try lets a failure on close count as failure instead of being
            // swallowed in finally.
            os.close();
            success = true;
        } catch (IOException e) {
            // Failures are logged only when the "StreamEncoder" tag allows level 3 (Log.DEBUG);
            // the false return reports them either way.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Runs on every path, so the file is closed again (which has no effect after a
            // successful close). The buffer is also passed to arrayPool.g even when the copy fails
            // or a non-IO exception escapes.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.g(buffer);
        }
        return success;
    }

    @Override
    public void j(Uri uri) {
        a4.g_2.x((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void k(int flags) {
        a4.g_2.w((ContentInfo.Builder) this.target, flags);
    }

    public void writeByte2(byte b) {
        ((Parcel) this.target).writeByte(b);
    }

    public void writeFloat2(float f) {
        ((Parcel) this.target).writeFloat(f);
    }

    /**
     * Writes a tag byte and then maybe a float. The tag is 0, 1 or 2 as h3.o_2.b(value) matches 0,
     * 1L << 32 or 2L << 32 under h3.p_2.a, and any other result also gives tag 0.
     */
    public void writeVarLong(long value) {
        int valTag;
        if (h3.p_2.a(h3.o_2.b(value), 0L)) {
            valTag = 0;
        } else if (h3.p_2.a(h3.o_2.b(value), 4294967296L)) {
            valTag = 1;
        } else if (h3.p_2.a(h3.o_2.b(value), 8589934592L)) {
            valTag = 2;
        } else {
            valTag = 0;
        }
        writeByte2((byte) valTag);
        // The float from h3.o_2.c(value) follows only when the match against 0 fails. So tag 0
        // stands alone in that case but is followed by a float for unmatched results.
        if (!h3.p_2.a(h3.o_2.b(value), 0L)) {
            writeFloat2(h3.o_2.c(value));
        }
    }

    /**
     * When capabilities.c() returns 1, the result is an already-true d3.k. Otherwise a state
     * starting at FALSE is returned, after a d3.g_2 holding that state and this adapter is handed
     * to capabilities.h.
     */
    public e2_2 createFuture() {
        t4.i_2 capabilities = t4.i_2.a();
        if (capabilities.c() == 1) {
            return new d3.k(true);
        }
        c1_2 state = z0.u_2.q(Boolean.FALSE);
        capabilities.h(new d3.g_2(state, this));
        return state;
    }

    // Pairs each incoming pointer with its previously recorded data and keeps that record up to date.
    public k7.q_2 buildChanges(l0_2 event, l2.v_2 coordinates) {
        // Target is the kind-19 store of pointer records keyed by pointer id; changes is created
        // with the pointer count of event.j.
        v.o_2 previousData = (v.o_2) this.target;
        List pointers;
        v.o_2 changes = new v.o_2((pointers = (List) event.j).size());
        int size = pointers.size();
        for (int index = 0; index < size; index++) {
            e2.t_2 pointer = (e2.t_2) pointers.get(index);
            long id = pointer.a;
            e2.s_2 previous = (e2.s_2) previousData.b(id);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no record is new: its previous time and position equal the current
            // ones and it counts as previously up, so its first change shows no movement.
            if (previous == null) {
                previousTime = pointer.b_2;
                previousPosition = pointer.d;
                previousDown = false;
            } else {
                previousTime = previous.a;
                previousDown = previous.c;
                // A stored position is passed through coordinates.D before use as the previous
                // position, while a new pointer's position is used as given.
                previousPosition = coordinates.D(previous.b);
            }
            long pointerId = pointer.a;
            changes.e(pointerId, new e2.r_2(pointerId, pointer.b_2, pointer.d, pointer.e, pointer.f,
                    previousTime, previousPosition, previousDown, pointer.g, pointer.i, pointer.j, pointer.k));
            // The record is kept only while the pointer is down; once it lifts, the entry is
            // removed, so its next appearance is treated as new.
            boolean down = pointer.e;
            if (down) {
                previousData.e(id, new e2.s_2(pointer.b_2, down, pointer.c));
            } else {
                previousData.f(id);
            }
        }
        return new k7.q_2(changes, event);
    }

    // Writes an integer using a prefix of the given size followed by 7-bit continuation bytes.
    public void writeVarInt(int i, int i2) {
        // Values below i2 fit in the prefix and are passed to source.J alone.
        bf.d_2 source = (bf.d_2) this.target;
        if (i < i2) {
            source.J(i);
            return;
        }
        // Larger values pass i2 and then the excess in 7-bit groups, lowest first, with bit 128
        // set on every group but the last. For example, i = 300 and i2 = 31 pass 31, then 269 &
        // 127 | 128 = 141, then 269 >>> 7 = 2.
        source.J(i2);
        int i3 = i - i2;
        while (i3 >= 128) {
            source.J((i3 & 127) | 128);
            i3 >>>= 7;
        }
        source.J(i3);
    }

    @Override
    public void setExtras(Bundle bundle) {
        a4.g_2.y((ContentInfo.Builder) this.target, bundle);
    }

    /**
     * Skips up to total bytes and returns how many were actually passed, which is less than total
     * only when the stream ends first; a negative total skips nothing and returns 0.
     */
    @Override
    public long skip(long total) {
        try {
            InputStream is = (InputStream) this.target;
            if (total < 0L) {
                return 0L;
            }
            long toSkip;
            long skipped;
            // Each round subtracts what was skipped; for example, total 10 on a stream with 6
            // bytes left ends with toSkip 4 and returns 6.
            for (toSkip = total; toSkip > 0L; toSkip -= skipped) {
                skipped = is.skip(toSkip);
                if (skipped <= 0L) {
                    // skip() made no progress; fall back to reading a single byte.
                    if (is.read() == -1) {
                        break;
                    }
                    skipped = 1L;
                }
            }
            return total - toSkip;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
