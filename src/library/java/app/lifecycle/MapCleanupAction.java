/*
 * Cleanup run as a Resettable for two cases picked by kind. Kind 0 detaches a LifecycleDisposer
 * from its owner and unregisters the registration last stored in the shared ObjectRef. Every other
 * kind drops a ValueRegistry from a StateRegistry and saves its values under the same key.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import activityresult.Registration;

import java.util.Map;

import jvm.ObjectRef;

import runtime.Resettable;

import saveable.StateRegistry;
import saveable.ValueRegistry;

public final class MapCleanupAction implements Resettable {
    public final int kind;
    public final Object target;
    public final Object targetA;
    public final Object targetB;

    public MapCleanupAction(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.target = obj;
        this.targetA = obj2;
        this.targetB = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleDisposer) this.targetA);
                Registration registration = (Registration) ((ObjectRef) this.targetB).element;
                if (registration != null) {
                    registration.unregister();
                    return;
                }
                return;
            default:
                StateRegistry stateRegistry = (StateRegistry) this.target;
                // the key's entry is removed, and only the registry that held it writes its values
                if (stateRegistry.registries.remove(this.targetA) == ((ValueRegistry) this.targetB)) {
                    Map savedStates = stateRegistry.savedStates;
                    ValueRegistry valueRegistry = (ValueRegistry) this.targetB;
                    Map saved = valueRegistry.performSave();
                    // An empty save deletes any earlier saved map for the key instead of storing
                    // an empty one.
                    if (saved.isEmpty()) {
                        savedStates.remove(this.targetA);
                        return;
                    } else {
                        savedStates.put(this.targetA, saved);
                        return;
                    }
                }
                return;
        }
    }
}
