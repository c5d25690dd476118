// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder (app.iterator.MapBuilder):
// the mutable map that an entry writes through to.
package app.iterator;

import java.util.HashMap;

public final class MapBuilder extends HashMap<Object, Object> {
}
