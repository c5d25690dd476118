// Stand-in for kotlinx.collections.immutable's MutableMapEntry (app.iterator.MutableEntry): an entry
// whose new value is written to the map it came from.
package app.iterator;

import java.util.AbstractMap;

public final class MutableEntry extends AbstractMap.SimpleEntry<Object, Object> {
    public final MapBuilder owner;

    public MutableEntry(MapBuilder owner, Object key, Object value) {
        super(key, value);
        this.owner = owner;
    }

    @Override
    public Object setValue(Object value) {
        owner.put(getKey(), value);
        return super.setValue(value);
    }
}
