/*
 * A no-argument callback that deletes removerKey from the EntryCache held by the producer, under
 * that cache's lock, but only when removeAfter is set; with removeAfter false it does nothing. It
 * returns Unit in both cases, and a key already absent leaves the cache unchanged.
 */
package app.actions;

import caching.EntryCache;
import core.Unit;
import functions.Consumer2;
import runtime.SuspendFunction1;
import storage.Producer;

public final class RemoveCacheEntry extends SuspendFunction1 implements Consumer2 {
    public final boolean removeAfter;
    public final Producer remover;
    public final String removerKey;

    public RemoveCacheEntry(boolean removeAfter, Producer remover, String removerKey) {
        super(0);
        this.removeAfter = removeAfter;
        this.remover = remover;
        this.removerKey = removerKey;
    }

    @Override
    public final Object invoke() {
        if (this.removeAfter) {
            Producer producer = this.remover;
            String key = this.removerKey;
            EntryCache cache = (EntryCache) producer.cache;
            synchronized (cache.lock) {
                cache.entries.remove(key);
            }
        }
        return Unit.INSTANCE;
    }
}
