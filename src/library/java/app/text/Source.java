/*
 * One final class serves many unrelated roles, picked by type and kept in two untyped fields,
 * source and data, which each method casts to what its role needs, so calling a method on an
 * instance built for another role can fail at a cast. Roles include walking word boundaries with a
 * Segmenter, collecting GlyphSpans, answering fetch callbacks for a load job, hashing cache keys
 * to hex strings, delivering one value to an emitter, relaying session events, releasing counted
 * locks and a grouped linked map kept in recently used order. Constructors fix the pairing, and
 * after that only handleSpan reassigns source.
 */
package app.text;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch.Segmenter;
import app.util3.ViewFinder;

import arrays.ArrayFactory;
import bindings.RenameBinding;
import boundary.TextBoundaries;
import builders.AlertBuilder;
import callbacks.ResultCallback;
import checks.Failures;

import com.bumptech.glide.load.data.DataFetcher;
import com.goodwy.commons.views.MyTextInputLayout;
import com.goodwy.commons.views.MyTextView;
import com.goodwy.dalvilor.R;
import com.google.android.material.textfield.TextInputEditText;

import core.CachePolicy;
import core.DataKey;
import core.JobRunner;
import core.LoadGenerator;
import core.LoadJob;
import core.Subscribable;
import dialogs.DialogUtils;
import editing.EditableFactories;
import editing.TextChangeWatcher;
import emit.ScalarEmitter;
import entries.EntryPool;
import factories.PoolFactory;
import faults.Fatal;
import fetch.FetchRequest;
import handlers.RenameListener;
import identity.CacheKey;
import keys.DigestHolder;
import keys.LockEntry;
import listeners.ClickHandler;
import listeners.EmptyClickListener;
import maps.CompactMap;
import model.RenameRequest;
import nodes.LinkedNode;
import nodes.Poolable;
import observe.Receiver;
import plugins.ErrorHandlers;
import pools.FixedPool;
import recycling.ObjectPool;
import rules.Rule;
import session.Session;
import session.SessionHolder;
import spans.SpanConfig;
import stats.StatsTracker;
import trace.Tracer;
import ui.BaseActivity;
import util.HexUtils;
import util.Preconditions;
import util.SizedCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Source implements SpanHandler, TextBoundaries, DataFetcher.DataCallback {
    /**
     * Selects the role: the int-only constructor switches on it and toString special-cases 10,
     * while the constructors taking a type store it as given and the rest fix it themselves.
     */
    public final int type;

    /**
     * Not final because handleSpan creates its SpannableBuilder here on first use.
     */
    public Object source;

    public final Object data;

    /**
     * Stores first in data and second in source, the reverse of the three-argument constructor
     * below. subscribe builds a type-18 instance through this one, so that instance's data is the
     * outer Source and its source is the emitter.
     */
    public Source(int type, Object first, Object second, boolean reversed) {
        this.type = type;
        this.data = first;
        this.source = second;
    }

    @Override
    public int previousStart(int offset) {
        CharSequence text = (CharSequence) this.source;
        do {
            offset = ((Segmenter) this.data).preceding(offset);
            if (offset == -1 || offset == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    @Override
    public int nextEnd(int offset) {
        do {
            offset = ((Segmenter) this.data).following(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.source).charAt(offset - 1)));
        return offset;
    }

    @Override
    public int nextStart(int offset) {
        do {
            offset = ((Segmenter) this.data).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.source).charAt(offset)));
        return offset;
    }

    @Override
    public int previousEnd(int offset) {
        do {
            offset = ((Segmenter) this.data).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.source).charAt(offset - 1)));
        return offset;
    }

    @Override
    public boolean handleSpan(CharSequence charSequence, int start, int end, SpanOptions options) {
        // Options with bit 4 set are skipped without creating a builder or span, yet the method
        // still returns true.
        if ((options.options & 4) > 0) {
            return true;
        }
        if (((SpannableBuilder) this.source) == null) {
            this.source = new SpannableBuilder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        // data must hold a non-null SpanConfig even though this method reads nothing else from it.
        Objects.requireNonNull((SpanConfig) this.data);
        GlyphSpan span = new GlyphSpan(options);
        ((SpannableBuilder) this.source).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public Object getResult() {
        return (SpannableBuilder) this.source;
    }

    @Override
    public void onDataReady(Object result) {
        LoadGenerator generator = (LoadGenerator) this.data;
        FetchRequest request = (FetchRequest) this.source;
        FetchRequest loading = generator.loadingRequest;
        if (loading != null && loading == request) {
            LoadGenerator currentGenerator = (LoadGenerator) this.data;
            FetchRequest currentRequest = (FetchRequest) this.source;
            CachePolicy policy = currentGenerator.helper.cachePolicy;
            // A non-null result whose data source the cache policy accepts is kept in cachedData,
            // and the job is re-queued with runReason 2 on the alternate or default executor,
            // chosen by useAlternate. Anything else, null included, goes straight to onFetchReady
            // with the generator's originalKey.
            if (result != null && policy.isCacheable(currentRequest.fetcher.getDataSource())) {
                currentGenerator.cachedData = result;
                LoadJob job = currentGenerator.job;
                job.runReason = 2;
                JobRunner runner = job.runner;
                (runner.useAlternate ? runner.alternateExecutor : runner.defaultExecutor).execute(job);
                return;
            }
            LoadJob job = currentGenerator.job;
            CacheKey key = currentRequest.key;
            DataFetcher fetcher = currentRequest.fetcher;
            job.onFetchReady(key, result, fetcher, fetcher.getDataSource(), currentGenerator.originalKey);
        }
    }

    @Override
    public void onLoadFailed(Exception exc) {
        LoadGenerator generator = (LoadGenerator) this.data;
        FetchRequest request = (FetchRequest) this.source;
        FetchRequest loading = generator.loadingRequest;
        if (loading != null && loading == request) {
            LoadGenerator currentGenerator = (LoadGenerator) this.data;
            FetchRequest currentRequest = (FetchRequest) this.source;
            LoadJob job = currentGenerator.job;
            DataKey key = currentGenerator.originalKey;
            DataFetcher fetcher = currentRequest.fetcher;
            job.onFetchFailed(key, exc, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Maps a cache key to the hex string of its digest and memoizes it in the SizedCache held in
     * source. Each lookup and each store locks that cache, but digesting runs outside the lock, so
     * two threads that miss at once may both compute the string and both store it.
     */
    public String getSafeKey(CacheKey key) {
        String safeKey;
        synchronized ((SizedCache) this.source) {
            safeKey = (String) ((SizedCache) this.source).get(key);
        }
        if (safeKey == null) {
            // The digest holder is borrowed from the pool in data and returned in the finally
            // block, even if updating or finishing the digest throws.
            DigestHolder holder = (DigestHolder) ((ObjectPool) this.data).acquire();
            try {
                key.updateDigest(holder.digest);
                byte[] digest = holder.digest.digest();
                // Every caller shares this buffer, so filling it and copying it into a String
                // happen under its lock. new String copies the whole array, so its length must be
                // exactly twice the digest length.
                char[] chars = HexUtils.charBuffer;
                synchronized (chars) {
                    for (int index = 0; index < digest.length; index++) {
                        byte value = digest[index];
                        // Each byte fills two chars, high nibble first and then low. Masking with
                        // 0xff before the shift stops sign extension: for byte -1, (value & 0xff)
                        // >>> 4 is 15, while -1 >>> 4 would be 268435455, far past the end of the
                        // table.
                        int position = index * 2;
                        char[] digits = HexUtils.hexDigits;
                        chars[position] = digits[(value & 0xff) >>> 4];
                        chars[position + 1] = digits[value & 0xf];
                    }
                    safeKey = new String(chars);
                }
            } finally {
                ((ObjectPool) this.data).release(holder);
            }
        }
        // The put also runs on a cache hit and stores the same string again under the key.
        synchronized ((SizedCache) this.source) {
            ((SizedCache) this.source).put(key, safeKey);
            return safeKey;
        }
    }

    /**
     * Runs as the type-18 task built in subscribe: data is the outer Source, whose own data is the
     * value to deliver, and source is the emitter.
     */
    public void deliverValue() {
        Object value = ((Source) this.data).data;
        ScalarEmitter emitter = (ScalarEmitter) this.source;
        Object downstream = emitter.downstream;
        if (value == null) {
            NullPointerException nullPointerException = new NullPointerException("The value supplied is null");
            // A null value becomes an error. If any state bit in 0x36 is already set, the error
            // goes to ErrorHandlers; otherwise the state becomes 2 and downstream gets onError.
            if ((emitter.get() & 0x36) != 0) {
                ErrorHandlers.onError(nullPointerException);
                return;
            }
            emitter.lazySet(2);
            ((Receiver) downstream).onError(nullPointerException);
            return;
        }
        int state = emitter.get();
        // Delivery happens only while no 0x36 bit is set, and both states written here, 2 and 16,
        // fall inside that mask, so a second call does nothing. State 8 passes the mask, so the
        // value is parked in emitter.value and onNext(null) is signalled; any other passing state
        // sends the value itself.
        if ((state & 0x36) == 0) {
            if (state == 8) {
                emitter.value = value;
                emitter.lazySet(16);
                ((Receiver) downstream).onNext(null);
            } else {
                emitter.lazySet(2);
                ((Receiver) downstream).onNext(value);
            }
            // onComplete is skipped when the state read after onNext is 4.
            if (emitter.get() != 4) {
                ((Receiver) downstream).onComplete();
            }
        }
    }

    public void dispatchI(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchI(true);
        }
        // A registered entry is never expected here
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI but for J, except that session.config must be non-null before
     * anything is relayed.
     */
    public void dispatchJ(boolean flag) {
        Session session = (Session) this.data;
        Objects.requireNonNull(session.config);
        SessionHolder holder = session.holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchJ(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI, relaying K without a config check.
     */
    public void dispatchK(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchK(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI, relaying L.
     */
    public void dispatchL(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchL(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI, relaying M.
     */
    public void dispatchM(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchM(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI, relaying N.
     */
    public void dispatchN(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchN(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchJ, relaying O after requiring a non-null session.config.
     */
    public void dispatchO(boolean flag) {
        Session session = (Session) this.data;
        Objects.requireNonNull(session.config);
        SessionHolder holder = session.holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchO(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI, relaying P.
     */
    public void dispatchP(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchP(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI, relaying Q.
     */
    public void dispatchQ(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchQ(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI, relaying R.
     */
    public void dispatchR(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchR(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI, relaying S.
     */
    public void dispatchS(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchS(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI, relaying T.
     */
    public void dispatchT(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchT(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI, relaying U.
     */
    public void dispatchU(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchU(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Same steps as dispatchI, relaying V.
     */
    public void dispatchV(boolean flag) {
        SessionHolder holder = ((Session) this.data).holder;
        if (holder != null) {
            holder.getSession().dispatcher.dispatchV(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.source).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (flag) {
                    throw null;
                }
                throw null;
            }
            Tracer.trace();
        }
    }

    /**
     * Builds the default object pair for roles that take no arguments. Type 10 is the grouped
     * linked map: source is the sentinel head node and data maps each key to its node. Type 13
     * pairs the safeKey-to-LockEntry map with the entry pool that releaseLock refills. Type 14
     * pairs a SizedCache built with 1000L with the pool getSafeKey borrows from, and type 4 gives
     * register its map of groups. Unlisted types get two LinkedHashMaps.
     */
    public Source(int type) {
        this.type = type;
        switch (type) {
            case 4:
                this.data = new HashMap<>();
                this.source = Rule.OLD;
                return;
            case 10:
                // The head holds no key; removeLast and toString stop when their walk comes back
                // to it.
                this.source = new LinkedNode(null);
                this.data = new HashMap<>();
                return;
            case 11:
                this.source = new CompactMap();
                this.data = new CompactMap();
                return;
            case 12:
                this.source = new StatsTracker();
                this.data = new FixedPool(16);
                return;
            case 13:
                this.source = new HashMap<>();
                this.data = new EntryPool(1);
                return;
            case 14:
                this.source = new SizedCache(1000L);
                this.data = PoolFactory.create(10, new ArrayFactory(19));
                return;
            case 17:
                this.source = new Rect();
                this.data = new Rect();
                return;
            default:
                this.source = new LinkedHashMap<>();
                this.data = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Stores first in source and second in data, the opposite order to the four-argument
     * constructor.
     */
    public Source(int type, Object first, Object second) {
        this.type = type;
        this.source = first;
        this.data = second;
    }

    /**
     * Both animation constructors use type 8; which field is non-null shows whether an Animator
     * (in data) or an Animation (in source) is held.
     */
    public Source(Animator animator) {
        this.type = 8;
        this.source = null;
        this.data = animator;
    }

    public Source(Animation animation) {
        this.type = 8;
        this.source = animation;
        this.data = null;
    }

    /**
     * Wraps an EditText: data is a TextChangeWatcher registered on it, and the text view gets the
     * shared static EditableFactories instance, created on first use.
     */
    public Source(EditText editText) {
        this.type = 3;
        this.source = editText;
        this.data = new TextChangeWatcher(editText);
        editText.addTextChangedListener((TextWatcher) this.data);
        // Checked twice so that later calls skip the lock, while the second check under the lock
        // stops two racing threads from each creating and publishing a factory.
        if (EditableFactories.instance == null) {
            synchronized (EditableFactories.lock) {
                if (EditableFactories.instance == null) {
                    EditableFactories factory = new EditableFactories();
                    try {
                        // The class is looked up without being initialized; the factory is
                        // published even when the lookup fails.
                        EditableFactories.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactories.class.getClassLoader());
                    } catch (Throwable th) {
                        // Left unset when the class cannot be loaded
                    }
                    EditableFactories.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactories.instance);
    }

    /**
     * Only data is set and source stays null; setShadowPadding reads the card from data.
     */
    public Source(CardView cardView) {
        this.type = 1;
        this.data = cardView;
    }

    /**
     * data starts as a list holding the given rule, and source as an empty list.
     */
    public Source(Rule rule) {
        this.type = 5;
        this.source = new ArrayList<>();
        this.data = new ArrayList<>();
        ((ArrayList) this.data).add(rule);
    }

    /**
     * source is the listener list the dispatch methods inspect; as a CopyOnWriteArrayList, it lets
     * them iterate over a snapshot while entries are added or removed.
     */
    public Source(Session session) {
        this.type = 9;
        this.source = new CopyOnWriteArrayList<>();
        this.data = session;
    }

    /**
     * Drops one holder from the LockEntry for safeKey, with all map work done under this object's
     * monitor. For example, holders 2 becomes 1 and the entry stays; 1 becomes 0 and the entry is
     * removed and offered back to the pool; 0 throws IllegalStateException.
     */
    public void releaseLock(String safeKey) {
        LockEntry entry;
        synchronized (this) {
            entry = (LockEntry) ((HashMap) this.source).get(safeKey);
            Preconditions.checkNotNull(entry, "Argument must not be null");
            int holders = entry.holders;
            if (holders < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + entry.holders);
            }
            if ((entry.holders = holders - 1) == 0) {
                LockEntry removed = (LockEntry) ((HashMap) this.source).remove(safeKey);
                // Confirms that the entry removed from the map is the one just decremented.
                if (!removed.equals(entry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                EntryPool pool = (EntryPool) this.data;
                synchronized (pool.queue) {
                    // Entries are offered back only while the pool's queue holds fewer than 10.
                    if (pool.queue.size() < 10) {
                        pool.queue.offer(removed);
                    }
                }
            }
        }
        // The lock is released after leaving the synchronized block, so this object's monitor is
        // not held while unlocking.
        entry.lock.unlock();
    }

    // Walks from the least recently used end, dropping nodes that hold no values
    public Object removeLast() {
        // Returns and removes the last value of the node nearest the tail, or null once the walk
        // reaches head. Each empty node is also removed from the node map in data, and its key is
        // recycled.
        LinkedNode head = (LinkedNode) this.source;
        LinkedNode last = head.prev;
        while (true) {
            boolean atHead = last.equals(head);
            Object key = last.key;
            Object value = null;
            if (atHead) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                ArrayList lastValues = last.values;
                size--;
                value = lastValues.remove(size);
            }
            if (value != null) {
                return value;
            }
            LinkedNode prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            ((HashMap) this.data).remove(key);
            ((Poolable) key).recycle();
            // last.prev still points at its former neighbour after unlinking, so this steps toward
            // head.
            last = last.prev;
        }
    }

    /**
     * Stores the arguments in the card's l rect, then passes each one plus the matching side of k
     * to CardView.a; for example, left 4 with k.left 8 passes 12.
     */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.data;
        cardView.l.set(left, top, right, bottom);
        Rect contentPadding = cardView.k;
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
    }

    /**
     * Wraps the emitter in a type-18 Source whose data is this object and whose source is the
     * emitter, then subscribes the upstream held in source with it.
     */
    public void subscribe(ScalarEmitter emitter) {
        try {
            Subscribable upstream = (Subscribable) this.source;
            Source task = new Source(18, this, emitter, false);
            try {
                upstream.subscribe(task);
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Fatal.throwIfFatal(e);
                ErrorHandlers.onError(e);
                Throwable wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (Throwable thrown) {
            // rethrow lets any caught throwable, checked or not, leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Files the rule by name in the inner map for the group key VCARD and creates that map on
     * first use; a repeated name replaces the earlier rule.
     */
    public void register(String name, Rule rule) {
        HashMap groups = (HashMap) this.data;
        String group = "VCARD".toUpperCase();
        Map map = (Map) groups.get(group);
        if (map == null) {
            map = new HashMap<>();
            groups.put(group, map);
        }
        map.put(name, rule);
    }

    @Override
    public String toString() {
        // For type 10, lists each node from the head forward as {key:count} and trims the last
        // comma and space. Keys a with 3 values and b with none print GroupedLinkedMap( {a:3},
        // {b:0} ), and an empty map prints GroupedLinkedMap(  ) with two spaces. Other types use
        // Object.toString.
        switch (type) {
            case 10:
                {
                    StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                    LinkedNode head = (LinkedNode) this.source;
                    LinkedNode node = head.next;
                    boolean hasEntries = false;
                    while (!node.equals(head)) {
                        builder.append('{');
                        builder.append(node.key);
                        builder.append(':');
                        ArrayList values = node.values;
                        builder.append(values != null ? values.size() : 0);
                        builder.append("}, ");
                        node = node.next;
                        hasEntries = true;
                    }
                    if (hasEntries) {
                        builder.delete(builder.length() - 2, builder.length());
                    }
                    return builder.append(" )").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Finds or creates the node for key, moves it to the front, then pops its most recently added
     * value, or returns null if it has none. When the node already exists, the passed key is
     * recycled and the node keeps its own key.
     */
    public Object get(Poolable key) {
        HashMap nodes = (HashMap) this.data;
        LinkedNode node = (LinkedNode) nodes.get(key);
        if (node == null) {
            node = new LinkedNode(key);
            // A node created here has no values, so this call returns null; the node stays linked
            // until removeLast drops it.
            nodes.put(key, node);
        } else {
            key.recycle();
        }
        // Unlink the node and move it right after the head
        LinkedNode prev = node.prev;
        prev.next = node.next;
        node.next.prev = prev;
        node.prev = (LinkedNode) this.source;
        node.next = node.prev.next;
        node.next.prev = node;
        node.prev.next = node;
        ArrayList values = node.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            ArrayList nodeValues = node.values;
            size--;
            return nodeValues.remove(size);
        }
        return null;
    }

    /**
     * Appends value to the list for key, so values come back last-in first-out: put(k, a), put(k,
     * b), get(k) gives b.
     */
    public void put(Poolable key, Object value) {
        HashMap nodes = (HashMap) this.data;
        LinkedNode node = (LinkedNode) nodes.get(key);
        // A new node goes just before head, the end that removeLast starts from, and stays there
        // until get moves it to the front.
        if (node == null) {
            node = new LinkedNode(key);
            node.prev = node;
            LinkedNode head = (LinkedNode) this.source;
            // head.prev is read into node.prev before it is overwritten, so the old tail can then
            // be linked forward to the node.
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            nodes.put(key, node);
        } else {
            key.recycle();
        }
        if (node.values == null) {
            node.values = new ArrayList<>();
        }
        node.values.add(value);
    }

    /**
     * Throws any Throwable unchecked: T is inferred as RuntimeException at the call and the cast
     * is erased, so nothing is checked at runtime. The declared return type lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
