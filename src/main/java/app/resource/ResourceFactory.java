package app.resource;

import d9.g_2;

import o.r2_2;
import androidx.core.util.Pools;

public abstract class ResourceFactory {
    /**
     * Shared by every instance create returns, unlike the storage made on each call.
     */
    public static final g_2 cache = new g_2(12);

    public static r2_2 create(int maxSize, ValueProvider valueProvider) {
        Pools.SynchronizedPool storage = new Pools.SynchronizedPool(maxSize);
        return new r2_2(storage, valueProvider, cache);
    }
}
