/*
 * Packs many small one-argument callbacks into one Function1. The kind field picks the behaviour,
 * and first and second hold the captured objects that each branch casts to the types it needs.
 * Some branches change menu, scroll, insets, focus or transition state and return Unit. Others
 * compute a value from the argument, such as a mapped list item, a registry or a Boolean for key
 * handling or focus search. Several register something and return a CleanupAction built from the
 * same pair of objects with its own code. A kind paired with objects of the wrong types throws
 * ClassCastException at its first cast.
 */
package app.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import animate.TransitionLauncher;

import animation.ChildTransition;
import animation.TransitionState;

import app.compat.ViewCompat;
import app.compat.ViewInsets;
import app.dispatch.InputService;
import app.dispatch.InputSession;
import app.dispatch.TextValue;
import app.lifecycle.CleanupAction;
import app.messaging.IndexedMapper;
import app.messaging.ResetableCounter;
import app.ui.DispatchState;
import app.ui.EventHandler;
import app.ui.InteropFilter;

import collection.MutableObjectSet;
import collection.ObjectList;
import collection.ObjectMap;

import compose.ComposableLambda;

import core.Unit;

import editing.RecordingConnection;
import editing.TextInputView;

import focus.FocusManager;
import focus.FocusOwner;

import focusing.FocusIdMatcher;

import functions.ComposableFunction2;
import functions.Consumer;
import functions.Function1;

import geometry.Offset;

import graphics.LayerElement;
import graphics.LayerModifier;

import insets.InsetsListener;
import insets.WindowInsetsHolder;

import interaction.Interaction;

import interop.TouchState;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import keys.DelayUtilsKt;
import keys.KeyInput;

import lang.Intrinsics;
import lang.SuspendFunction1;

import layout.Coordinates;
import layout.InsetRuler;
import layout.InsetRulerPair;
import layout.InsetValues;
import layout.InsetsHolder;
import layout.InsetsOwner;
import layout.Placeable;
import layout.PlacementScope;
import layout.RectRulers;

import listing.ItemMapper;

import modifier.Modifier;

import node.LayoutNode;
import node.NodeCoordinator;
import node.RulerScope;
import node.WeakNodeRef;

import offsets.IntOffsetRounding;

import platform.ConfigurationCallbacks;
import platform.ContentLambda;
import platform.FocusSearch;
import platform.FrameCallback;
import platform.FrameDispatcher;
import platform.InputSessionScope;
import platform.KeyboardController;
import platform.MemoryCallbacks;
import platform.SoftwareKeyboard;
import platform.TextInputHost;
import platform.UiDispatcher;
import platform.ViewTreeOwners;
import platform.WrappedComposition;

import popup.NoOpDisposable;
import popup.PopupLayout;
import popup.PositionProvider;

import registry.SaveableRegistry;
import registry.SaveableState;

import runtime.Composition;
import runtime.MutableState2;
import runtime.StateHolder;

import saving.SaveableStateRegistry;

import scroll.BringIntoViewQueue;
import scroll.BringIntoViewRequest;
import scroll.DragEvent;
import scroll.Orientation;
import scroll.ScrollAccumulator;
import scroll.ScrollDispatcher;
import scroll.ScrollingLogic;

import tasks.ContextCarrier;
import tasks.Launcher;

import text.SelectionManager;

import textfield.HandleState;
import textfield.TextFieldHandles;
import textfield.TextFieldState;

import unit.IntOffsets;

import vectors.MutableVector;

/**
 * Every field is final, so an instance always runs the same branch with the same captured
 * references.
 */
public final class CallbackLambda extends SuspendFunction1 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Passes 1 to the superclass, matching the single argument that invoke takes.
     */
    public CallbackLambda(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the key branch for kind 13 assigns this; every other branch returns directly.
        Object result;
        switch (this.kind) {
            case 0: {
                // Reads the packed offset, invokes the consumer in first, and only then stores the
                // offset as a new MenuPosition. The consumer therefore runs while the previous
                // position is still set.
                long position = ((Offset) obj).packedValue;
                ((Consumer) this.first).invoke();
                MenuState menuState = (MenuState) this.second;
                MenuPosition menuPosition = new MenuPosition(position);
                menuState.position.setValue(menuPosition);
                return Unit.INSTANCE;
            }
            // Removes exactly the captured request from the queue's requests; the argument is
            // ignored.
            case 1:
                ((BringIntoViewQueue) this.first).requests.remove((BringIntoViewRequest) this.second);
                return Unit.INSTANCE;
            case 2: {
                DragEvent dragEvent = (DragEvent) obj;
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                ScrollingLogic logic = (ScrollingLogic) this.second;
                // Both calls copy the same drag delta with 0.0f and differ only in their last
                // argument: 1 for Horizontal and 2 for any other orientation. The resulting Offset
                // always goes to the dispatcher with code 1.
                long delta = dragEvent.delta;
                dispatcher.dispatch(1, logic.orientation == Orientation.Horizontal ? Offset.copy(delta, 0.0f, 1) : Offset.copy(delta, 0.0f, 2));
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) obj).longValue();
                ScrollAccumulator accumulator = (ScrollAccumulator) this.first;
                // The pending delta is read and zeroed before the callback runs, so each
                // accumulated amount is delivered once. With 12.5 pending the callback gets 12.5,
                // and a second call with nothing new added passes 0.0.
                float pending = accumulator.pendingDelta;
                accumulator.pendingDelta = 0.0f;
                ((Function1) this.second).invoke(pending);
                return Unit.INSTANCE;
            }
            case 4: {
                WindowInsetsHolder holder = (WindowInsetsHolder) this.first;
                View view = (View) this.second;
                InsetsListener listener = holder.listener;
                // accessCount counts users of the holder's listener, and only the first one (count
                // 0) installs the listener on the view. Every call increments the count: the first
                // call installs and leaves 1, and a second call skips installation and leaves 2.
                int count = holder.accessCount;
                if (count == 0) {
                    WeakHashMap tags = ViewCompat.tags;
                    ViewInsets.setInsetsListener(view, listener);
                    // Insets are re-requested only while the view is attached; the listener is
                    // also registered for attach-state changes on the next line.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    ViewCompat.setInsetsCallback(view, listener);
                }
                holder.accessCount = count + 1;
                // The CleanupAction carries code 2 with the same holder and view used here.
                return new CleanupAction(2, holder, view);
            }
            case 5: {
                MotionEvent motionEvent = (MotionEvent) obj;
                InteropFilter filter = (InteropFilter) this.second;
                // Masked action 0 is ACTION_DOWN, the start of a gesture. Only then does the
                // handler's Boolean result set the touch state to Dispatching or NotDispatching.
                // Every later event is passed to the handler with its result ignored, and this
                // branch leaves the state unchanged.
                if (motionEvent.getActionMasked() == 0) {
                    ((TouchState) this.first).dispatchState = ((Boolean) ((EventHandler) filter.handler()).handle(motionEvent)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((EventHandler) filter.handler()).handle(motionEvent);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The argument is an index into the captured list, and an index outside the list
                // throws from List.get. The mapper gets only the item here, while kind 7 also
                // passes the index.
                int index = ((Number) obj).intValue();
                return ((ItemMapper) this.first).map(((List) this.second).get(index));
            }
            case 7: {
                int index = ((Number) obj).intValue();
                return ((IndexedMapper) this.first).map(index, ((List) this.second).get(index));
            }
            case 8: {
                Map map = (Map) obj;
                // Builds a new registry on every call, combining the registry in first, the
                // restored map argument and the saveable state in second.
                return new SaveableStateRegistry((SaveableRegistry) this.first, map, (SaveableState) this.second);
            }
            case 9: {
                SaveableStateRegistry registry = (SaveableStateRegistry) this.first;
                // Adds the captured key to the registry's key set and returns a CleanupAction with
                // code 3 for the same registry and key.
                MutableObjectSet keys = registry.keys;
                Object key = this.second;
                keys.add(key);
                return new CleanupAction(3, registry, key);
            }
            case 10: {
                RulerScope scope = (RulerScope) obj;
                InsetsOwner owner = (InsetsOwner) this.first;
                // When the owner's insets have no sources, nothing is provided and rulersProvided
                // is left as it was.
                if (owner.insets.sources.count() > 0) {
                    scope.rulersProvided = true;
                    NodeCoordinator coordinator = scope.coordinator;
                    Coordinates coordinates = coordinator.coordinates();
                    // the offset still holds the unspecified marker value
                    if (IntOffsets.equal(scope.offset, 9223372034707292159L)) {
                        scope.offset = IntOffsetRounding.round(coordinates.toRoot(0L));
                        scope.size = coordinates.size();
                    }
                    // The owner's measure state is marked dirty before any ruler value is written.
                    coordinator.owner().measureState.markDirty();
                    long size = coordinates.size();
                    ObjectMap values = ((InsetsHolder) this.second).values;
                    // Width is taken from the high 32 bits of the size and height from the low 32.
                    // For example, 0x0000043800000780 gives width 1080 and height 1920.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 4294967295L);
                    // For each inset ruler, the current and maximum values are always provided.
                    // The source and target values are provided only while the entry's isAnimating
                    // state is true. Each ruler is cast to InsetRulerPair to reach its current and
                    // maximum rulers.
                    for (InsetRuler ruler : androidx.compose.ui.layout.b.b) {
                        InsetValues insetValues = (InsetValues) values.get(ruler);
                        InsetRulerPair rulerPair = (InsetRulerPair) ruler;
                        androidx.compose.ui.layout.b.a(scope, rulerPair.current, insetValues.currentInsets, width, height);
                        if (((Boolean) insetValues.isAnimating.getValue()).booleanValue()) {
                            androidx.compose.ui.layout.b.a(scope, insetValues.sourceRuler, insetValues.sourceInsets, width, height);
                            androidx.compose.ui.layout.b.a(scope, insetValues.targetRuler, insetValues.targetInsets, width, height);
                        }
                        androidx.compose.ui.layout.b.a(scope, rulerPair.maximum, insetValues.maximumInsets, width, height);
                    }
                    // Rect states and rect rulers are read as parallel lists. The state at index i
                    // supplies the four edges of its Rect to the rulers at the same index, in
                    // left, top, right, bottom order.
                    if (owner.insets.rectStates.isNotEmpty()) {
                        ObjectList rectStates = owner.insets.rectStates;
                        Object[] content = rectStates.content;
                        int stateCount = rectStates.size;
                        for (int index = 0; index < stateCount; index++) {
                            MutableState2 state = (StateHolder) content[index];
                            RectRulers rulers = (RectRulers) owner.insets.rectRulers.get(index);
                            Rect rect = (Rect) state.getValue();
                            scope.provide(rulers.left(), rect.left);
                            scope.provide(rulers.top(), rect.top);
                            scope.provide(rulers.right(), rect.right);
                            scope.provide(rulers.bottom(), rect.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier = (Modifier) obj;
                ((LayoutNode) this.first).setModifier(modifier.then((Modifier) this.second));
                return Unit.INSTANCE;
            }
            case 12: {
                TextValue value = (TextValue) obj;
                // The callback in second fires only when the new value differs from the captured
                // one; an equal value is dropped.
                if (!Intrinsics.areEqual((TextValue) this.first, value)) {
                    ((Function1) this.second).invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                KeyEvent keyEvent = ((KeyInput) obj).nativeEvent;
                TextFieldState state = (TextFieldState) this.first;
                // Returns true only in Selection handle state when the key code is 4 and eventType
                // reports 1; in that case the selection is cleared first. Any other state or key
                // returns false with no side effects.
                if (state.handleState() != HandleState.Selection) {
                    result = Boolean.FALSE;
                } else if (keyEvent.getKeyCode() == 4 && DelayUtilsKt.eventType(keyEvent) == 1) {
                    ((SelectionManager) this.second).deselect(null);
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                return Boolean.valueOf(((Boolean) result).booleanValue());
            }
            case 14: {
                KeyEvent keyEvent = ((KeyInput) obj).nativeEvent;
                FocusManager focusManager = (FocusManager) this.first;
                TextFieldState state = (TextFieldState) this.second;
                InputDevice device = keyEvent.getDevice();
                boolean handled = false;
                // The event can only be handled for a non-virtual device that supports
                // SOURCE_DPAD, when eventType reports 2 and the event's own source is not
                // SOURCE_KEYBOARD. Everything else returns false.
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD)) {
                    if (!device.isVirtual() && DelayUtilsKt.eventType(keyEvent) == 2) {
                        if (keyEvent.getSource() != InputDevice.SOURCE_KEYBOARD) {
                            // Each of the first four key checks picks its own moveFocus code, and
                            // moveFocus's result becomes the return value. The fifth check reports
                            // the event as handled even when no keyboard controller is set, and
                            // shows the software keyboard only if one is.
                            if (TextFieldHandles.matchesKey(19, keyEvent)) {
                                handled = ((FocusOwner) focusManager).moveFocus(5);
                            } else if (TextFieldHandles.matchesKey(20, keyEvent)) {
                                handled = ((FocusOwner) focusManager).moveFocus(6);
                            } else if (TextFieldHandles.matchesKey(21, keyEvent)) {
                                handled = ((FocusOwner) focusManager).moveFocus(3);
                            } else if (TextFieldHandles.matchesKey(22, keyEvent)) {
                                handled = ((FocusOwner) focusManager).moveFocus(4);
                            } else if (TextFieldHandles.matchesKey(23, keyEvent)) {
                                handled = true;
                                KeyboardController controller = state.keyboardController;
                                if (controller != null) {
                                    ((SoftwareKeyboard) controller).show();
                                }
                            }
                        }
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 15: {
                StateHolder stateHolder = (StateHolder) this.first;
                // Changes nothing; it only wraps the state holder and interaction in a
                // CleanupAction with code 4.
                return new CleanupAction(4, stateHolder, (Interaction) this.second);
            }
            case 16: {
                Context context = (Context) this.first;
                ConfigurationCallbacks callbacks = (ConfigurationCallbacks) this.second;
                // The callbacks are registered on the application context rather than the given
                // one. The CleanupAction with code 5 keeps the given context and the callbacks.
                context.getApplicationContext().registerComponentCallbacks(callbacks);
                return new CleanupAction(5, context, callbacks);
            }
            case 17: {
                Context context = (Context) this.first;
                MemoryCallbacks callbacks = (MemoryCallbacks) this.second;
                // Same pattern as kind 16 for the memory callbacks, with cleanup code 6.
                context.getApplicationContext().registerComponentCallbacks(callbacks);
                return new CleanupAction(6, context, callbacks);
            }
            case 18:
                // Builds a session scope for the view, with an ActionLambda of kind 17 wrapping
                // the host.
                return new InputSessionScope((TextInputView) this.first, new ActionLambda(17, (TextInputHost) this.second));
            case 19: {
                InputSessionScope sessionScope = (InputSessionScope) this.first;
                TextInputHost host = (TextInputHost) this.second;
                // Under the scope's lock, the scope is marked disposed and each session still
                // reachable through its weak reference has its connection closed and cleared. The
                // session list is then emptied. Sessions already collected, or without a
                // connection, are skipped.
                synchronized (sessionScope.lock) {
                    sessionScope.disposed = true;
                    MutableVector sessions = sessionScope.sessions;
                    Object[] content = sessions.content;
                    int sessionCount = sessions.size;
                    for (int index = 0; index < sessionCount; index++) {
                        InputSession session = (InputSession) ((WeakNodeRef) content[index]).get();
                        if (session != null) {
                            RecordingConnection connection = session.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                session.connection = null;
                            }
                        }
                    }
                    sessionScope.sessions.clear();
                }
                // The input service's current session is cleared and input stopped only after the
                // lock is released, so stopInput runs without holding the scope's lock.
                InputService inputService = host.inputService;
                inputService.currentSession.set(null);
                inputService.platformInput.stopInput();
                return Unit.INSTANCE;
            }
            case 20: {
                UiDispatcher dispatcher = (UiDispatcher) this.first;
                FrameCallback callback = (FrameCallback) this.second;
                // Removal happens while holding the dispatcher's lock.
                synchronized (dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.remove(callback);
                }
                return Unit.INSTANCE;
            }
            // Removes the frame callback directly from the Choreographer held by the frame
            // dispatcher.
            case 21:
                ((Choreographer) ((FrameDispatcher) this.first).choreographer).removeFrameCallback((FrameCallback) this.second);
                return Unit.INSTANCE;
            case 22: {
                View current = (View) obj;
                View root = (View) this.first;
                // The target is the view whose id equals the current view's next-focus-forward id;
                // the matcher is built from that id.
                int nextFocusForwardId = current.getNextFocusForwardId();
                FocusIdMatcher matcher = new FocusIdMatcher(nextFocusForwardId, 2);
                View previous = null;
                View found = null;
                // walk up the parents until the forward focus target is found or the root is reached
                while (true) {
                    View candidate = FocusSearch.findNextFocus(current, matcher, previous);
                    if (candidate == null && current != root) {
                        ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            previous = current;
                            current = (View) parent;
                            continue;
                        }
                    } else {
                        found = candidate;
                    }
                    // Returns whether the found target is exactly the view in second. If the walk
                    // stops at a parent that is not a View, found stays null. At the root, found
                    // is whatever the last search returned, which may also be null.
                    return found == (View) this.second;
                }
            }
            case 23: {
                ViewTreeOwners owners = (ViewTreeOwners) obj;
                ComposableFunction2 content = (ComposableFunction2) this.second;
                WrappedComposition composition = (WrappedComposition) this.first;
                // A disposed composition ignores the call. lastContent is stored before the
                // lifecycle check, so it is kept even when the content is not set now.
                if (!composition.disposed) {
                    androidx.lifecycle.x_2 lifecycle = owners.lifecycleOwner.lifecycle();
                    composition.lastContent = content;
                    // On the first call the lifecycle is stored and the composition is passed to
                    // it. On later calls the content is set directly, as a ComposableLambda over
                    // ContentLambda, only when lifecycle.d compares at or above CREATED.
                    if (composition.lifecycle == null) {
                        composition.lifecycle = lifecycle;
                        lifecycle.a(composition);
                    } else if (lifecycle.d.compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                        Composition original = composition.original;
                        original.setContent(new ComposableLambda(1330788943, new ContentLambda(composition, content, 1), true));
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                PopupLayout popupLayout = (PopupLayout) this.first;
                // The new position provider is applied and the popup refreshed immediately, before
                // the NoOpDisposable is returned.
                popupLayout.setPositionProvider((PositionProvider) this.second);
                popupLayout.refresh();
                return new NoOpDisposable();
            }
            case 25:
                // Places the Placeable in first through the scope argument with the captured
                // element's layer block; kind 26 does the same with a LayerModifier's block.
                PlacementScope.place((PlacementScope) obj, (Placeable) this.first, ((LayerElement) this.second).layerBlock);
                return Unit.INSTANCE;
            case 26:
                PlacementScope.place((PlacementScope) obj, (Placeable) this.first, ((LayerModifier) this.second).layerBlock);
                return Unit.INSTANCE;
            case 27:
                // Launches a TransitionLauncher for the captured transition state in the context
                // carrier, then returns a new ResetableCounter(2).
                Launcher.launch((ContextCarrier) this.first, null, new TransitionLauncher((TransitionState) this.second, null), 1);
                return new ResetableCounter(2);
            case 28: {
                TransitionState parent = (TransitionState) this.first;
                TransitionState child = (TransitionState) this.second;
                // Adds the child to the parent's children and returns a CleanupAction with code 7
                // for the same parent and child.
                parent.children.add(child);
                return new CleanupAction(7, parent, child);
            }
            // Any kind not matched above, including values over 28 and negatives, lands here. It
            // changes nothing and only wraps the transition state and child transition in a
            // CleanupAction with code 8.
            default: {
                TransitionState transitionState = (TransitionState) this.first;
                ChildTransition childTransition = (ChildTransition) this.second;
                return new CleanupAction(8, transitionState, childTransition);
            }
        }
    }
}
