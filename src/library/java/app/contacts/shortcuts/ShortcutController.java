/*
 * Bundles several unrelated helpers behind one class: the constructor chosen sets an int kind and
 * fills the two untyped fields holder and payload, and each instance method casts those fields to
 * the types its own group needs. The groups are an HTTP/1 codec over an Http1Connection with a
 * numeric state machine, a synchronized linked queue, window-insets merging, action-mode
 * callbacks, text-edit batching, bitmap decoding and encoding, record writing and a few delegating
 * adapters. A method called on an instance built for another group fails on its first cast. After
 * construction only toString reads kind; the two static methods need no instance.
 */
package app.contacts.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import androidx.core.graphics.drawable.IconCompat;

import com.goodwy.commons.models.SimpleContact;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.activities.ThreadActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import subcompose.ComposeContent;
import subcompose.RemovableIterable;
import subcompose.Resettable;

import viewcompat.InsetsCompat;
import viewcompat.ViewAnimation;
import viewcompat.ViewCompatHelper;
import viewcompat.ViewGroupHelper;
import viewcompat.WindowInsetsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.actions.ErrorLogger;

import runtime.MutableState;
import runtime.ListState;
import runtime.ComposeUtils;

import smshelper.SmsMmsHelper;

import config.ContactUriHolder;
import config.AppSettings;
import config.MmsSupportChecker;

import contacts.DelayUtilsKt;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.CollectionCapacity;

import scopes.ContextScopes;

import util.ExceptionCatchingStream;
import util.ThreadUtils;

import equality.Equality;

import app.tasks.ExceptionTaskSource;

import resources.Resource;
import resources.CursorFactoryHolder;

import app.util3.ShortcutManagerHelper;
import shortcutcompat.ShortcutSpec;

import app.util2.AppHelpers;

import drawables.LayerDrawables;

import app.dispatch.CoroutineChecks;
import editing.EditCommand;
import editing.EditCommandFormatter;
import editing.EditState;
import editing.EditingBuffer;
import editing.Failures;
import editing.FontCallback;

import image.ImageDecoderOptions;

import bitmaps.AnimatedDrawableResource;
import bitmaps.BitmapEncoder;
import bitmaps.BitmapResource;
import bitmaps.BitmapTransformer;
import bitmaps.FixedBuffer;

import node.LayoutNode;
import node.LayoutState;
import node.DelegatableNode;
import node.NodeChain;
import node.DelegatingNode;

import modifier.ModifierNode;

import vectors.MutableVector;

import counters.IntCounter;

import http.BodySource;
import http.ChunkedBody;
import http.ChunkedSink;
import http.FixedLengthSink;
import http.HeaderParser;
import http.Http1Connection;
import http.HttpCodec;
import http.HttpRequestWrapper;
import http.ResponseWrapper;
import http.RetryableSink;
import http.UnknownLengthSink;

import connections.ConnectionRegistry;

import checks.StateChecks;

import io.Buffer;
import io.Sink;
import io.Sinks;

import messages.ProtocolVersion;
import messages.RequestMessage;
import messages.ResponseMessage;

import records.WriterVersion;
import records.XmlItem;
import writer.XmlWriter;
import settings.XmlSettings;
import typekeys.TypeKey;
import registry.Registry;
import registry.Serializer;

import textrange.TextSelection;
import textrange.EditableText;
import textrange.TextRanges;

import models.ThreadSnapshot;

import people.PersonSpec;

import helpers.LifecycleHelper;
import helpers.LifecycleListener;
import helpers.ShortcutBuilder;

import treenode.ProviderHolder;

import fragments.TargetFactory;

import instant.InstantParser;
import instant.InstantValue;
import instant.InstantParseException;
import instant.Strings;

import saving.ValueKey;
import saving.ValueCodec;

import keys.KeyMapper;
import options.ClientOptions;
import telemetry.TelemetryClient;

import insets.InsetsHelper;

import views.InsetsHost;

import fonts.TypefaceResult;
import fonts.Executor;
import fonts.TypefaceRunnable;

import actions.TypefaceAction;

import chain.ChainNode;

import collection.ArrayMapCache;
import collection.IndexedSet;
import collection.Defaults;

import pool.BitmapPool;

import menus.MenuWrapper;
import menus.MenuInterface;

import actionmode.ActionModeBridge;
import actionmode.ActionModeHandle;

import holders.ActionModeHolder;

import delegate.ActionModeDelegate;
import delegate.ViewPropertyListener;

import encoding.ResourceEncoder;
import encoding.EncodeOptions;

import functions.ComposableFunction2;
import functions.ComposableTextSetter;

/**
 * One instance serves one group of the interfaces it implements; which group is decided entirely
 * by what holder and payload were given.
 */
public final class ShortcutController implements ListProvider, HttpCodec, InstantParser, ResourceEncoder, BitmapTransformer, WindowInsetsListener, Resettable, ValueCodec {
    /**
     * Tag set once by the constructor, for example 12 for insets merging, 21 for animation bounds,
     * 28 for request managers and 29 for a parameter list.
     */
    public final int kind;
    /**
     * Per-kind slot: for the HTTP methods it is the Http1Connection, for the queue it is the tail
     * node, for insets the host view group.
     */
    public Object holder;
    /**
     * Per-kind slot: for the HTTP methods it is the HttpRequestWrapper, for the queue it is the
     * head node, for insets the scratch Rect.
     */
    public Object payload;

    /**
     * The boolean argument is never read; kind, holder and payload are taken as given.
     */
    public ShortcutController(int kind, Object holder, Object payload, boolean unused) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * Leaves holder and payload null, so a method that dereferences them needs them assigned
     * first.
     */
    public ShortcutController(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 29: payload collects the name=value strings added by appendParam, and holder's class
     * supplies the simple name that toString prints first.
     */
    public ShortcutController(Object holder) {
        this.kind = 29;
        this.holder = holder;
        this.payload = new ArrayList();
    }

    /**
     * Kind 19: holder is a fixed label string and payload the telemetry client.
     */
    public ShortcutController(TelemetryClient client, ClientOptions options) {
        this.kind = 19;
        this.holder = "ClientTelemetry.API";
        this.payload = client;
    }

    /**
     * Kind 28: payload maps each lifecycle to its request manager, filled lazily by
     * getRequestManager; holder keeps the options.
     */
    public ShortcutController(ClientOptions holder) {
        this.kind = 28;
        this.payload = new HashMap();
        this.holder = holder;
    }

    /**
     * Kind 25: the content is wrapped in mutable state, so getContent returns whatever value that
     * state holds at the time of the call.
     */
    public ShortcutController(LayoutNode payload, ComposeContent holder) {
        this.kind = 25;
        this.payload = payload;
        this.holder = ComposeUtils.mutableStateOf(holder);
    }

    /**
     * Kind 16 stores the list as payload; holder stays null.
     */
    public ShortcutController(ArrayList holder) {
        this.kind = 16;
        this.payload = holder;
    }

    /**
     * Kind 14: payload turns items into keys for retainCounted and areItemsEqual, and holder is a
     * per-key count set that retainCounted clears and reuses on each call.
     */
    public ShortcutController(KeyMapper payload) {
        this.kind = 14;
        this.payload = payload;
        IndexedSet emptySet = Defaults.DEFAULT;
        this.holder = new IndexedSet();
    }

    /**
     * Kind 21: the lower bound goes into payload and the upper into holder, matching the order
     * toString prints them.
     */
    public ShortcutController(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 21;
        this.payload = InsetsHelper.wrap(bounds.getLowerBound());
        this.holder = InsetsHelper.wrap(bounds.getUpperBound());
    }

    /**
     * Takes payload before holder, the reverse of the four-argument constructor, so arguments must
     * be passed in this order.
     */
    public ShortcutController(int kind, Object payload, Object holder) {
        this.kind = kind;
        this.payload = payload;
        this.holder = holder;
    }

    /**
     * Kind 12: the Rect is scratch storage overwritten by every onApplyWindowInsets call, so one
     * instance must not serve two insets passes at the same time.
     */
    public ShortcutController(InsetsHost payload) {
        this.kind = 12;
        this.holder = payload;
        this.payload = new Rect();
    }

    public ShortcutController(int kind) {
        this.kind = kind;
        // Kind 23 gets two synchronized weak-keyed maps, the form notifyCallbacks reads; kind 27
        // gets an empty node vector; any other kind falls back to two zeroed counters.
        switch (kind) {
            case 23:
                this.payload = Collections.synchronizedMap(new WeakHashMap());
                this.holder = Collections.synchronizedMap(new WeakHashMap());
                break;
            case 27:
                this.payload = new MutableVector(new LayoutNode[16]);
                break;
            default:
                this.payload = new IntCounter(0);
                this.holder = new IntCounter(0);
                break;
        }
    }

    /**
     * Decodes at the requested size with the given options and accepts only an
     * AnimatedImageDrawable; any other drawable, such as a still image, is reported through
     * ErrorLogger and null is returned, so callers must handle null.
     */
    public static AnimatedDrawableResource decodeAnimatedImage(ImageDecoder.Source source, int width, int height, EncodeOptions options) throws IOException {
        Drawable decoded = ImageDecoder.decodeDrawable(source, new ImageDecoderOptions(width, height, options));
        if (decoded instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource(2, (AnimatedImageDrawable) decoded);
        }
        ErrorLogger.reportUnexpected(decoded, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }

    /**
     * Depth-first walk: for an attached node that is idle, has no pending measure or layout and is
     * not deactivated, every modifier node carrying kind bit 256 gets onNodeChanged; then all
     * children are visited recursively. A node with attachCount 0 is skipped with its whole
     * subtree, while a node failing only the idle checks still has its flag cleared and its
     * children visited.
     */
    public static void dispatchNodeTree(LayoutNode node) {
        if (node.attachCount > 0) {
            if (node.layoutDelegate.layoutState == LayoutState.Idle && !node.hasPendingMeasure() && !node.hasPendingLayout() && !node.deactivated && node.isAttached()) {
                ModifierNode modifierChain = (ModifierNode) node.nodes.head;
                // The head's aggregateMask tells whether any node in the chain carries bit 256, so
                // a chain without it is skipped without walking it.
                if ((modifierChain.aggregateMask & 256) != 0) {
                    while (modifierChain != null) {
                        if ((modifierChain.kindMask & 256) != 0) {
                            ModifierNode currentNode = modifierChain;
                            MutableVector stack = null;
                            // Visits one modifier and, through DelegatingNode, its delegates
                            // without recursion: extra matching delegates wait on a lazily created
                            // stack and are popped one by one.
                            while (currentNode != null) {
                                if (currentNode instanceof DelegatableNode) {
                                    DelegatableNode delegatableNode = (DelegatableNode) currentNode;
                                    delegatableNode.onNodeChanged(NodeChain.getKindSet(delegatableNode, 256));
                                } else if ((currentNode.kindMask & 256) != 0 && (currentNode instanceof DelegatingNode)) {
                                    int portals = 0;
                                    for (ModifierNode portalNode = ((DelegatingNode) currentNode).delegate; portalNode != null; portalNode = portalNode.child) {
                                        if ((portalNode.kindMask & 256) != 0) {
                                            portals++;
                                            // Example: delegates A and B both match; A becomes
                                            // current, then at B the current A is pushed, current
                                            // is set to null and B is pushed, so both are later
                                            // taken from the stack.
                                            if (portals == 1) {
                                                currentNode = portalNode;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (currentNode != null) {
                                                    stack.add(currentNode);
                                                    currentNode = null;
                                                }
                                                stack.add(portalNode);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly without using the stack.
                                    if (portals == 1) {
                                        continue;
                                    }
                                }
                                // Once popFrom yields nothing more, current becomes null and the
                                // inner loop ends.
                                currentNode = NodeChain.popFrom(stack);
                            }
                        }
                        // Checked after visiting, so the chain walk stops as soon as the current
                        // node's aggregateMask no longer has the bit.
                        if ((modifierChain.aggregateMask & 256) == 0) {
                            break;
                        }
                        modifierChain = modifierChain.child;
                    }
                }
            }

            // Cleared for every attached node reached, including ones whose modifiers were not
            // dispatched above.
            node.needsDispatch = false;
            MutableVector children = node.children();
            // Only the first size entries of the backing array are real children; slots past size
            // are not visited.
            Object[] childNodes = children.content;
            int childCount = children.size;
            for (int i = 0; i < childCount; i++) {
                dispatchNodeTree((LayoutNode) childNodes[i]);
            }
        }
    }

    /**
     * Appends at the tail (holder) and wakes every thread waiting on this monitor. Invariant: a
     * null tail means a null head (payload); a head without a tail throws IllegalStateException.
     * Example: on an empty queue enqueue A sets head and tail to A; enqueue B links A.next to B
     * and moves the tail to B.
     */
    public synchronized void enqueue(ChainNode node) {
        ChainNode chainNode = (ChainNode) this.holder;
        if (chainNode != null) {
            chainNode.next = node;
            this.holder = node;
        } else if (((ChainNode) this.payload) != null) {
            throw new IllegalStateException("Head present, but no tail");
        } else {
            this.holder = node;
            this.payload = node;
        }
        notifyAll();
    }

    public ComposeContent getContent() {
        return (ComposeContent) ((MutableState) this.holder).getValue();
    }

    /**
     * Returns one request manager per lifecycle, cached in payload; the first call for a lifecycle
     * creates it, stores it and registers a LifecycleListener on that lifecycle. Must run on the
     * main thread, as the assertions check.
     */
    public com.bumptech.glide.n_2 getRequestManager(Context context, com.bumptech.glide.b glide, androidx.lifecycle.x_2 lifecycle, TargetFactory childHandler, boolean isParentVisible) {
        HashMap map;
        ThreadUtils.assertMainThread();
        ThreadUtils.assertMainThread();
        map = (HashMap) this.payload;
        com.bumptech.glide.n_2 requestManager = (com.bumptech.glide.n_2) map.get(lifecycle);
        if (requestManager == null) {
            LifecycleHelper lifecycleHelper = new LifecycleHelper(lifecycle);
            ClientOptions factory = (ClientOptions) this.holder;
            ProviderHolder treeNode = new ProviderHolder(this, childHandler);
            factory.getClass();
            requestManager = new com.bumptech.glide.n_2(glide, lifecycleHelper, treeNode, context);
            map.put(lifecycle, requestManager);
            lifecycleHelper.addListener(new LifecycleListener(this, lifecycle));
            // The visibility flag only affects a newly created manager; a cached one is returned
            // unchanged.
            if (isParentVisible) {
                requestManager.l();
            }
        }
        return requestManager;
    }

    /**
     * Writes every XmlItem in payload to the stream through one XmlWriter with value escaping and
     * line folding on. When holder fixes a version, all items use it; when holder is null, each
     * item's own version, defaulting to V3_0, is applied before that item is written.
     */
    public void writeRecords(FileOutputStream fileOutputStream) throws IOException {
        WriterVersion writerVersion = (WriterVersion) this.holder;
        if (writerVersion == null) {
            writerVersion = WriterVersion.V3_0;
        }
        // Example: V4_0 writes UTF-8; V3_0, or a null holder defaulting to V3_0, writes in the
        // platform default charset, which then stays fixed for every item even when an item
        // switches the writer to V4_0.
        Charset charset = writerVersion == WriterVersion.V4_0 ? StandardCharsets.UTF_8 : Charset.defaultCharset();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, charset);
        XmlWriter xmlWriter = new XmlWriter(outputStreamWriter, writerVersion);
        xmlWriter.escapeValues = true;
        XmlSettings settings = xmlWriter.settings;
        settings.getClass();
        TypeKey typeKey = settings.typeKey;
        Map serializersByFlag = (Map) Registry.serializers.get(typeKey);
        // The serializer comes from the registry entry for the writer's type key, under the FALSE
        // key at both map levels.
        settings.serializer = (Serializer) ((Map) serializersByFlag.get(Boolean.FALSE)).get(Boolean.FALSE);
        xmlWriter.foldLines = true;
        ArrayList arrayList = (ArrayList) this.payload;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            XmlItem xmlItem = (XmlItem) obj;
            WriterVersion writerVersion2 = (WriterVersion) this.holder;
            if (writerVersion2 == null) {
                WriterVersion itemVersion = xmlItem.version;
                if (itemVersion == null) {
                    itemVersion = WriterVersion.V3_0;
                }
                // Both the settings' type key and the writer's version change per item, so
                // consecutive items may be written in different versions.
                settings.typeKey = itemVersion.typeKey;
                xmlWriter.version = itemVersion;
            }
            xmlWriter.write(xmlItem);
            // Flushed after each item so every record reaches the file stream before the next is
            // written.
            xmlWriter.flush();
        }
    }

    /**
     * Ends the action mode: tells the app's callback, drops a pending popup show, fades the
     * context view out, clears the delegate's mode and asks for insets to be applied again before
     * refreshing its state.
     */
    public void finishActionMode(ActionModeBridge actionModeBridge) {
        ActionModeHolder holder = (ActionModeHolder) this.payload;
        ((ActionMode.Callback) holder.callback).onDestroyActionMode(holder.wrap(actionModeBridge));
        ActionModeDelegate delegate = (ActionModeDelegate) this.holder;
        if (delegate.popup != null) {
            // The popup show is posted on the decor view, so it is removed there; otherwise it
            // could still run after the mode has ended.
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
        }
        if (delegate.contextView != null) {
            // A fade still running is cancelled first so two animations do not both drive the
            // view's alpha.
            ViewAnimation previous = delegate.fadeAnimation;
            if (previous != null) {
                previous.cancel();
            }
            ViewAnimation fade = ViewCompatHelper.animate(delegate.contextView);
            fade.alpha(0.0f);
            delegate.fadeAnimation = fade;
            // The listener receives this controller and runs once the fade to alpha 0 finishes.
            fade.setListener(new ViewPropertyListener(2, this));
        }
        delegate.actionMode = null;
        ViewGroup viewGroup = delegate.contentRoot;
        WeakHashMap weakHashMap = ViewCompatHelper.tags;
        ViewGroupHelper.requestApplyInsets(viewGroup);
        delegate.refreshState();
    }

    /**
     * Requests fresh insets for the content root, then lets the callback prepare a wrapped menu.
     */
    public boolean prepareActionMode(ActionModeBridge actionModeBridge, Menu menu) {
        ViewGroup viewGroup = ((ActionModeDelegate) this.holder).contentRoot;
        WeakHashMap weakHashMap = ViewCompatHelper.tags;
        ViewGroupHelper.requestApplyInsets(viewGroup);
        ActionModeHolder holder = (ActionModeHolder) this.payload;
        ActionMode.Callback callback = (ActionMode.Callback) holder.callback;
        ActionModeHandle modeHandle = holder.wrap(actionModeBridge);
        ArrayMapCache nativeMap = (ArrayMapCache) holder.menus;
        // Wrappers are cached per native menu, so repeated prepare calls on the same menu hand the
        // callback the same wrapper object instead of a new one.
        Menu wrappedMenu = (Menu) nativeMap.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) holder.context, (MenuInterface) menu);
            nativeMap.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(modeHandle, wrappedMenu);
    }

    /**
     * A result of 0 hands the loaded typeface to the callback through a TypefaceAction; any other
     * value is passed on as a failure code through a TypefaceRunnable. Both run on the stored
     * executor, not on the caller's thread.
     */
    public void applyTypefaceResult(TypefaceResult typefaceResult) {
        Executor executor = (Executor) this.holder;
        FontCallback callback = (FontCallback) this.payload;
        int result = typefaceResult.result;
        if (result == 0) {
            executor.execute(new TypefaceAction(2, callback, typefaceResult.typeface, false));
        } else {
            executor.execute(new TypefaceRunnable(callback, result, 0));
        }
    }

    /**
     * Removes and returns the head, or null when the queue is empty; it never waits. Taking the
     * last node also clears the tail so enqueue's invariant keeps holding.
     */
    public synchronized ChainNode poll() {
        ChainNode chainNode = (ChainNode) this.payload;
        if (chainNode != null && (this.payload = chainNode.next) == null) {
            this.holder = null;
        }
        return chainNode;
    }

    /**
     * Fixes the version for later writeRecords calls to V4_0, so output is UTF-8 and the items'
     * own versions are no longer applied.
     */
    public void resetProtocolVersion() {
        this.holder = WriterVersion.V4_0;
    }

    /**
     * Reads the two weak maps of kind 23 and, for each entry selected, reacts once: entries of the
     * second map are task sources that are failed with an ApiException built from status. Entries
     * are selected when isSuccessful is true, or when their Boolean value is true.
     */
    public void notifyCallbacks(boolean isSuccessful, Status status) {
        HashMap map;
        HashMap safe1;
        // Each map is copied under its own lock, so the loops below run without holding the locks
        // and are not disturbed by concurrent changes.
        synchronized ((Map) this.payload) {
            map = new HashMap((Map) this.payload);
        }
        synchronized ((Map) this.holder) {
            safe1 = new HashMap((Map) this.holder);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!isSuccessful && !((Boolean) entry.getValue()).booleanValue()) {
            } else {
                entry.getKey().getClass();
                StateChecks.unsupported();
                return;
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) safe1.entrySet()) {
            if (!isSuccessful && !((Boolean) entry2.getValue()).booleanValue()) {
            } else {
                ExceptionTaskSource source = (ExceptionTaskSource) entry2.getKey();
                source.setException(new ApiException(status));
            }
        }
        return;
    }

    /**
     * Only valid in state 1; moves to state 3 and writes the retryable body in one piece.
     */
    @Override
    public void drainSink(RetryableSink requestBody) {
        Http1Connection http1Connection = (Http1Connection) this.holder;
        if (http1Connection.state != 1) {
            StateChecks.illegalState(http1Connection.state, "state: ");
            return;
        }
        http1Connection.state = 3;
        // A copy is written rather than the body's buffer, so requestBody.buffer keeps its bytes
        // after the write.
        Buffer copy = new Buffer();
        Buffer source = requestBody.buffer;
        source.copyTo(copy, 0L, source.size);
        http1Connection.sink.write(copy, copy.size);
    }

    /**
     * Decides the connection's fate after an exchange: when keep-alive holds it is marked 1 and
     * recycled into the pool at once if the state is 0; otherwise it is marked 2 and, in state 0,
     * moved to state 6 with its socket closed. In any other state only the mark is set.
     */
    @Override
    public void releaseConnection() {
        try {
            boolean keepAlive = isKeepAlive();
            Http1Connection http1Connection = (Http1Connection) this.holder;
            if (keepAlive) {
                http1Connection.onIdle = 1;
                if (http1Connection.state == 0) {
                    http1Connection.onIdle = 0;
                    ConnectionRegistry.instance.recycle(http1Connection.pool, http1Connection.connection);
                    return;
                }
                return;
            }
            http1Connection.onIdle = 2;
            if (http1Connection.state != 0) {
                return;
            }
            http1Connection.state = 6;
            http1Connection.connection.socket.close();
        } catch (Throwable th) {
            // Rethrows any failure, including the checked IOException from closing the socket,
            // without declaring it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Keeps at most seven items per key: each item's key count is looked up, and the item is kept
     * with the count raised by one, or removed from slotIds once the count already stands at 7.
     * Example: eight items with the same key keep the first seven and remove the eighth. The count
     * set is cleared at the start, so counts do not carry over between calls.
     */
    @Override
    public void retainCounted(RemovableIterable slotIds) {
        IndexedSet counts = (IndexedSet) this.holder;
        counts.clear();
        for (Object next : slotIds) {
            Object key = ((KeyMapper) this.payload).keyOf(next);
            int index = counts.indexOf(key);
            int i = index >= 0 ? counts.values[index] : 0;
            if (i != 7) {
                counts.put(i + 1, key);
            } else {
                slotIds.remove(next);
            }
        }
    }

    @Override
    public int getImageType(EncodeOptions options) {
        return 2;
    }

    /**
     * Passes the key and value to the stored two-argument function and returns its result
     * unchanged.
     */
    @Override
    public Object transformValue(ValueKey key, Object obj) {
        return ((ComposableFunction2) this.payload).invoke(key, obj);
    }

    @Override
    public void flushSink() {
        ((Http1Connection) this.holder).sink.flush();
    }

    /**
     * Returns the provider's list as is when no transformation is current (index below 0);
     * otherwise it adds an entry for the current transformation, built from the given integer, to
     * that list.
     */
    @Override
    public List getMergedList(Integer integer) {
        List items;
        // The provider is always asked with null; the argument is used only for the added entry.
        items = ((ListProvider) this.payload).getMergedList(null);
        ListState transformations = (ListState) this.holder;
        int i = transformations.currentIndex;
        if (i < 0) {
            return items;
        }
        return CollectionUtils.plus(ContextScopes.create(transformations, integer, i, transformations.entryAt(transformations.entries, i)), items);
    }

    /**
     * Builds and writes the request line and headers; a request whose send time is already set,
     * that is anything but -1, is rejected as illegal state.
     */
    @Override
    public void writeRequestHeaders(RequestMessage requestMessage) {
        HttpRequestWrapper httpRequestWrapper = (HttpRequestWrapper) this.payload;
        if (httpRequestWrapper.sentRequestMillis != -1) {
            Failures.illegalState();
            return;
        }
        httpRequestWrapper.sentRequestMillis = System.currentTimeMillis();
        Proxy.Type type = httpRequestWrapper.connection.route.proxy.type();
        ProtocolVersion protocolVersion = httpRequestWrapper.connection.protocol;
        StringBuilder requestLine = new StringBuilder().append(requestMessage.method).append(' ');
        // HTTPS requests and routes through anything but an HTTP proxy get their target from
        // d_2.b0; a plain HTTP request through an HTTP proxy writes the whole URL.
        if (requestMessage.url.scheme.equals("https") || type != Proxy.Type.HTTP) {
            requestLine.append(com.bumptech.glide.d_2.b0(requestMessage.url));
        } else {
            requestLine.append(requestMessage.url);
        }
        // Example: a GET through an HTTP proxy on HTTP/1.1 yields the request line GET, the full
        // URL, then HTTP/1.1; any protocol other than HTTP_1_0 is written as HTTP/1.1.
        requestLine.append(' ').append(protocolVersion == ProtocolVersion.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        Http1Connection http1Connection = (Http1Connection) this.holder;
        http1Connection.writeRequest(requestMessage.headers, requestLine.toString());
    }

    /**
     * Takes the Bitmap out of the resource's BitmapDrawable, wraps it with the stored pool and
     * lets the stored encoder write it to the file.
     */
    @Override
    public boolean encodeBitmap(Object obj, File file, EncodeOptions options) {
        Resource resource = (Resource) obj;
        return ((BitmapEncoder) this.holder).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.payload), file, options);
    }

    /**
     * Delegates to the stored text setter and returns its result.
     */
    @Override
    public Object serializeKey(Object obj) {
        return ((ComposableTextSetter) this.holder).invoke(obj);
    }

    /**
     * Registers the request wrapper with the connection registry, bound to this codec's
     * connection.
     */
    @Override
    public void writeRequest(HttpRequestWrapper requestWrapper) throws IOException {
        Http1Connection http1Connection = (Http1Connection) this.holder;
        http1Connection.getClass();
        ConnectionRegistry.instance.bind(http1Connection.connection, requestWrapper);
    }

    /**
     * When the wrapped stream recorded an IOException, the decoded bitmap is returned to the pool
     * first so it is reused, then the exception is thrown; without a recorded exception the call
     * does nothing.
     */
    @Override
    public void setBitmapResult(Bitmap bitmap, BitmapPool pool) {
        try {
            IOException exception = ((ExceptionCatchingStream) this.holder).exception;
            if (exception != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Picks the body source: no body gives a fixed-length source of 0; Transfer-Encoding chunked
     * gives a ChunkedBody; a known Content-Length gives a fixed-length source of that size;
     * otherwise an UnknownLengthSink is used. The chunked and unknown-length cases require state 4
     * and move it to 5.
     */
    @Override
    public ResponseWrapper openResponseBody(ResponseMessage responseMessage) {
        Http1Connection http1Connection = (Http1Connection) this.holder;
        boolean hasBody = HttpRequestWrapper.hasBody(responseMessage);
        CursorFactoryHolder headers = (CursorFactoryHolder) responseMessage.headers;
        BodySource source;
        if (hasBody) {
            if ("chunked".equalsIgnoreCase(responseMessage.header("Transfer-Encoding"))) {
                HttpRequestWrapper requestWrapper = (HttpRequestWrapper) this.payload;
                if (http1Connection.state != 4) {
                    StateChecks.illegalState(http1Connection.state, "state: ");
                    return null;
                }
                http1Connection.state = 5;
                source = new ChunkedBody(http1Connection, requestWrapper);
            } else {
                long contentLength = HeaderParser.contentLength(headers);
                if (contentLength != -1L) {
                    source = http1Connection.newFixedLengthSource(contentLength);
                } else {
                    if (http1Connection.state != 4) {
                        StateChecks.illegalState(http1Connection.state, "state: ");
                        return null;
                    }
                    http1Connection.state = 5;
                    source = new UnknownLengthSink(http1Connection);
                }
            }
        } else {
            source = http1Connection.newFixedLengthSource(0L);
        }
        return new ResponseWrapper(headers, Sinks.buffer(source));
    }

    /**
     * Applies the insets to the host itself first; if that consumes them they are returned as they
     * are. Otherwise each child receives them in turn and every side is reduced to the smallest
     * value any child reported back.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsets) {
        ViewGroup viewGroup = (InsetsHost) this.holder;
        InsetsCompat windowInsets2 = ViewCompatHelper.applyInsets(view, windowInsets);
        if (windowInsets2.impl.isConsumed()) {
            return windowInsets2;
        }
        Rect rect = (Rect) this.payload;
        rect.left = windowInsets2.getLeft();
        rect.top = windowInsets2.getTop();
        rect.right = windowInsets2.getRight();
        rect.bottom = windowInsets2.getBottom();
        int childCount = viewGroup.getChildCount();
        // Example: top inset 80 and two children returning top 80 and 0 gives a final top of 0;
        // with no children the host's own insets are returned.
        for (int i = 0; i < childCount; i++) {
            InsetsCompat windowInsets3 = ViewCompatHelper.dispatchApplyInsets(viewGroup.getChildAt(i), windowInsets2);
            rect.left = Math.min(windowInsets3.getLeft(), rect.left);
            rect.top = Math.min(windowInsets3.getTop(), rect.top);
            rect.right = Math.min(windowInsets3.getRight(), rect.right);
            rect.bottom = Math.min(windowInsets3.getBottom(), rect.bottom);
        }
        return windowInsets2.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Reads the response headers from the connection.
     */
    @Override
    public ResponseMessage getRequest() {
        return ((Http1Connection) this.holder).readResponse();
    }

    /**
     * False when either the request or the response carries Connection: close, case-insensitively,
     * or when the connection is already in state 6.
     */
    @Override
    public boolean isKeepAlive() {
        HttpRequestWrapper requestWrapper = (HttpRequestWrapper) this.payload;
        return (!"close".equalsIgnoreCase(requestWrapper.request.headers.get("Connection")) && !"close".equalsIgnoreCase(requestWrapper.getResponse().header("Connection"))) && ((Http1Connection) this.holder).state != 6;
    }

    /**
     * Items are equal when their mapped keys are equal, whatever else differs between them.
     */
    @Override
    public boolean areItemsEqual(Object obj, Object obj2) {
        KeyMapper mapper = (KeyMapper) this.payload;
        return Equality.areEqual(mapper.keyOf(obj), mapper.keyOf(obj2));
    }

    /**
     * Chunked requests win over a known length; both require state 1 and move it to 2. A length of
     * -1 without chunked encoding has no way to be streamed and is rejected as an illegal
     * argument.
     */
    @Override
    public Sink createRequestBody(RequestMessage requestMessage, long contentLength) {
        Http1Connection http1Connection = (Http1Connection) this.holder;
        if ("chunked".equalsIgnoreCase(requestMessage.headers.get("Transfer-Encoding"))) {
            if (http1Connection.state != 1) {
                StateChecks.illegalState(http1Connection.state, "state: ");
                return null;
            }
            http1Connection.state = 2;
            return new ChunkedSink(http1Connection);
        }
        if (contentLength != -1) {
            if (http1Connection.state != 1) {
                StateChecks.illegalState(http1Connection.state, "state: ");
                return null;
            }
            http1Connection.state = 2;
            return new FixedLengthSink(http1Connection, contentLength);
        }
        Failures.illegalArgument("Cannot stream a request body without chunked encoding or a known content length!");
        return null;
    }

    /**
     * Under the stream's lock, sets the mark limit to the whole buffer length.
     */
    @Override
    public void resetPosition() {
        FixedBuffer stream = (FixedBuffer) this.payload;
        synchronized (stream) {
            stream.markLimit = stream.buf.length;
        }
    }

    /**
     * Adds one name=value entry; toString later joins the entries in insertion order.
     */
    public void appendParam(Object obj, String str) {
        ((ArrayList) this.payload).add(str + "=" + obj);
    }

    /**
     * Always throws: the message combines the reason held in payload with at most 64 characters of
     * the input held in holder.
     */
    @Override
    public InstantValue toInstant() {
        throw new InstantParseException(((String) this.payload) + " when parsing an Instant from \"" + Strings.truncate(64, (String) this.holder) + "\"");
    }

    /**
     * Example for kind 29 with entries a=1 and b=2: the holder's simple class name followed by
     * {a=1, b=2}. Kinds other than 21 and 29 use Object's toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 21:
                return "Bounds{lower=" + ((InsetsHelper) this.payload) + " upper=" + ((InsetsHelper) this.holder) + "}";
            case 29:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.holder.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.payload;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) arrayList.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Applies the commands in order to the editing buffer and returns, and stores in payload, a
     * new EditState with the buffer's text, selection and composition. If any command throws, the
     * RuntimeException message records the buffer's length, composition and selection and lists
     * the commands.
     */
    public EditState applyEdits(List edits) {
        TextSelection selection = null;
        EditCommand command = null;
        try {
            int size = edits.size();
            for (int i = 0; i < size; i++) {
                command = (EditCommand) edits.get(i);
                command.applyTo((EditingBuffer) this.holder);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((EditingBuffer) this.holder).text.length();
            String string2 = String.valueOf(((EditingBuffer) this.holder).composition());
            EditingBuffer editingBuffer3 = (EditingBuffer) this.holder;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + string2 + ", selection=" + TextSelection.format(TextRanges.pack(editingBuffer3.selectionStart, editingBuffer3.selectionEnd)) + "):");
            sb.append('\n');
            // The formatter receives the last command taken from the list, the one whose
            // application threw, and the listing is limited to 60 entries.
            CollectionUtils.joinTo(edits, sb, new EditCommandFormatter(0, command, this), 60);
            throw new RuntimeException(sb.toString(), e);
        }
        EditingBuffer editingBuffer = (EditingBuffer) this.holder;
        editingBuffer.getClass();
        String string = editingBuffer.text.toString();
        EditableText text = new EditableText(string);
        EditingBuffer editingBuffer2 = (EditingBuffer) this.holder;
        long packed = TextRanges.pack(editingBuffer2.selectionStart, editingBuffer2.selectionEnd);
        TextSelection newSelection = new TextSelection(packed);
        // When the previous state's selection was collapsed, the range is repacked from the start
        // and end of the buffer's selection instead of using the new selection object.
        if (!TextSelection.isCollapsed(((EditState) this.payload).selection)) {
            selection = newSelection;
        }
        long range = selection != null ? selection.packedValue : TextRanges.pack(TextSelection.start(packed), TextSelection.end(packed));
        TextSelection composition = ((EditingBuffer) this.holder).composition();
        EditState editState = new EditState(text, range, composition);
        // The stored state is the one the next call compares its selection against.
        this.payload = editState;
        return editState;
    }


    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable propagates unchanged; the declared
        // RuntimeException return lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
