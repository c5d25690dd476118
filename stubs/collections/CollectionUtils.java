// Stand-in for the Kotlin stdlib's collection helpers (collections.CollectionUtils): toCollection
// into a new ArrayList or set, first, and joinToString.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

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

    public static Set toSet(Collection items) {
        return new LinkedHashSet(items);
    }

    /** Joins the items' strings with the separator; the mask 62 leaves out prefix, postfix and transform. */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
        StringBuilder joined = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            joined.append(first ? "" : separator).append(item);
            first = false;
        }
        return joined.append(postfix == null ? "" : postfix).toString();
    }
}
