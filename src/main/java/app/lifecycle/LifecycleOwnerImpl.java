/*
 * Exposes a given Lifecycle through the LifecycleOwner interface, so LifecycleDisposer's setter
 * and owner effects can receive that one lifecycle as an owner.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerImpl implements LifecycleOwner {
    public final Lifecycle lifecycleRegistry;

    public LifecycleOwnerImpl(Lifecycle lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
