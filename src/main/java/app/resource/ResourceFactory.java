/*
 * Builds FactoryPool instances backed by an androidx Pools.SynchronizedPool of the given capacity.
 * Each pool gets the caller's ValueProvider and the one shared EmptyResetter.
 */
package app.resource;

import androidx.core.util.Pools;

public abstract class ResourceFactory {
    public static final EmptyResetter emptyResetter = new EmptyResetter();

    public static FactoryPool create(int maxSize, ValueProvider valueProvider) {
        Pools.SynchronizedPool storage = new Pools.SynchronizedPool(maxSize);
        return new FactoryPool(storage, valueProvider, emptyResetter);
    }
}
