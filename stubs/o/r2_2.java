// Stand-in for Glide's FactoryPools.FactoryPool (o.r2_2): a pool that makes an object when it is
// empty and resets each object given back.
package o;

import androidx.core.util.Pools;
import app.resource.Consumer;
import app.resource.ValueProvider;

public final class r2_2 {
    private final Pools.Pool<Object> pool;
    private final ValueProvider factory;
    private final Consumer resetter;

    public r2_2(Pools.Pool pool, ValueProvider factory, Consumer resetter) {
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
