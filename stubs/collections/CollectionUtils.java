// Stand-in for the Kotlin stdlib's collection helpers (collections.CollectionUtils): toCollection
// into a new ArrayList, and first.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
