/*
 * Walks a key-value buffer two slots at a time and yields MutableEntry objects bound to the owning
 * MapBuilder.
 */
package app.iterator;

public final class PairIterator extends ArrayIterator {
    public final MapBuilder owner;

    public PairIterator(MapBuilder owner) {
        this.owner = owner;
    }

    @Override
    public final Object next() {
        // The key sits at index and the value at index + 1, so index 4 yields array[4] and
        // array[5] and moves index to 6.
        int oldIndex = index;
        index = oldIndex + 2;

        Object[] array = this.array;

        Object key = array[oldIndex];
        Object value = array[oldIndex + 1];

        return new MutableEntry(owner, key, value);
    }
}
