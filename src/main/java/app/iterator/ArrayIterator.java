/*
 * A read-only iterator base over part of an Object array. reset sets the buffer and bounds,
 * hasNext compares index with end, subclasses decide how next advances, and remove always throws.
 */
package app.iterator;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ArrayIterator implements Iterator, KMappedMarker {
    public int end;
    public int index;
    /**
     * Starts on the EMPTY buffer with end and index at 0, so hasNext is false until reset is
     * called.
     */
    public Object[] array = MapNode.EMPTY.buffer;

    public final void reset(Object[] array, int end, int index) {
        this.array = array;
        this.end = end;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < end;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
