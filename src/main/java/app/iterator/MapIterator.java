package app.iterator;

/**
 * Walks a buffer of alternating keys and values: mode 0 yields entries,
 * mode 1 yields keys and any other mode yields values.
 */
public final class MapIterator extends ArrayIterator {
    public final int mode;

    public MapIterator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object next() {
        // Every mode advances index by two, so the buffer must hold complete key/value pairs up to
        // end; an odd end makes the last step read past the final key.
        switch (mode) {
            case 0: {
                int oldIndex = index;
                index = oldIndex + 2;

                Object[] array = this.array;
                Object key = array[oldIndex];
                Object value = array[oldIndex + 1];

                // Each call builds a fresh entry holding the key and value read at this moment.
                return new MapEntry(0, key, value);
            }

            case 1: {
                int oldIndex = index;
                index = oldIndex + 2;

                return array[oldIndex];
            }

            default: {
                int oldIndex = index;
                index = oldIndex + 2;

                // The value sits one slot after its key.
                return array[oldIndex + 1];
            }
        }
    }
}
