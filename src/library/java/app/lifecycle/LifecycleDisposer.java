/*
 * Keeps a registration alive only between ON_START and ON_STOP of the lifecycle it observes. On
 * start, the setter is called with the stored owner and its result goes into the shared ObjectRef.
 * On stop, that value is unregistered if present and the reference is cleared. A MapCleanupAction
 * holding the same ObjectRef removes this observer and unregisters whatever is still held.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import activityresult.Registration;

import functions.Function1;

import jvm.ObjectRef;

public final class LifecycleDisposer implements LifecycleEventObserver {
    public final ObjectRef holder;
    public final LifecycleOwnerImpl owner;
    public final Function1 setter;

    public LifecycleDisposer(LifecycleOwnerImpl owner, ObjectRef holder, Function1 setter) {
        this.owner = owner;
        this.holder = holder;
        this.setter = setter;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        ObjectRef objectRef = this.holder;
        // ordinal 1 is ON_START, ordinal 4 is ON_STOP
        switch (ordinal) {
            case 1:
                objectRef.element = this.setter.invoke(this.owner);
                return;
            case 2:
            case 3:
            default:
                return;
            case 4:
                Registration registration = (Registration) objectRef.element;
                if (registration != null) {
                    registration.unregister();
                }
                objectRef.element = null;
                return;
        }
    }
}
