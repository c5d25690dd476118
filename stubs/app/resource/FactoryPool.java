// Stand-in for Glide's FactoryPools.FactoryPool: a pool that makes an object when it is
// empty and resets each object given back.
package app.resource;

import androidx.core.util.Pools;

public final class FactoryPool {
    private final Pools.Pool<Object> pool;
    private final ValueProvider factory;
    private final Consumer resetter;

    public FactoryPool(Pools.Pool pool, ValueProvider factory, Consumer resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    public Object acquire() {
        Object result = pool.acquire();
        return result != null ? result : factory.provide();
    }

    public boolean release(Object instance) {
        resetter.accept(instance);
        return pool.release(instance);
    }
}
