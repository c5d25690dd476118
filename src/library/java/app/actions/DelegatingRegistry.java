/*
 * Implements SaveableRegistry by forwarding contains, getMap, get and getOrCreate unchanged to a
 * RegistryImpl, so the results and side effects are those of the delegate. The removeEntry
 * callback is stored next to it, but none of these four methods call it.
 */
package app.actions;

import functions.Consumer2;
import saveable.RegistryEntry;
import saveable.RegistryImpl;
import saveable.SaveableRegistry;

import java.util.Map;

public final class DelegatingRegistry implements SaveableRegistry {
    public final RegistryImpl delegate;
    public final RemoveCacheEntry removeEntry;

    public DelegatingRegistry(RegistryImpl delegate, RemoveCacheEntry removeEntry) {
        this.delegate = delegate;
        this.removeEntry = removeEntry;
    }

    @Override
    public final boolean contains(Object key) {
        return this.delegate.contains(key);
    }

    @Override
    public final Map getMap() {
        return this.delegate.getMap();
    }

    @Override
    public final Object get(String key) {
        return this.delegate.get(key);
    }

    @Override
    public final RegistryEntry getOrCreate(String key, Consumer2 producer) {
        return this.delegate.getOrCreate(key, producer);
    }
}
