// Stand-in for kotlinx.collections.immutable's MapEntry (app.iterator.MapEntry): a read-only entry.
package app.iterator;

import java.util.AbstractMap;

public final class MapEntry extends AbstractMap.SimpleImmutableEntry<Object, Object> {
    public MapEntry(int kind, Object key, Object value) {
        super(key, value);
    }
}
