// Stand-in for kotlinx.collections.immutable's TrieNode (app.iterator.MapNode): its keys and values
// stand in turn in `buffer`.
package app.iterator;

public final class MapNode {
    public static final MapNode EMPTY = new MapNode(new Object[0]);

    public final Object[] buffer;

    public MapNode(Object[] buffer) {
        this.buffer = buffer;
    }
}
