/*
 * Reacts to lifecycle events in one of two ways chosen by kind. Kind 0 runs a callback when one
 * chosen event arrives, and every other kind hands an activity's back-invoked dispatcher to a
 * BackDispatcher once the activity is created. The kind 0 branch of CleanupAction removes such a
 * handler from its lifecycle again.
 */
package app.lifecycle;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import activity.BackDispatcher;
import activity.BaseActivity;

import functions.Function0;

import runtime.SnapshotState;
import runtime.State;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object targetLifecycle;

    public LifecycleEventHandler(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.targetLifecycle = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                Lifecycle.Event targetEvent = (Lifecycle.Event) this.target;
                State callback = (SnapshotState) this.targetLifecycle;
                // The callback is read from the state when the event fires, so the latest stored
                // Function0 runs rather than the one present at registration.
                if (event == targetEvent) {
                    ((Function0) callback.getValue()).invoke();
                }
                return;
            }
            default: {
                BackDispatcher backDispatcher = (BackDispatcher) this.target;
                Activity activity = (BaseActivity) this.targetLifecycle;
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
                    backDispatcher.setInvokedDispatcher(onBackInvokedDispatcher);
                }
                return;
            }
        }
    }
}
