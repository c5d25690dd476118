package lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items that a list adapter currently shows.
 */
public final class SelectionHolder {
    /**
     * Starts as an empty list. The field is public and may be replaced.
     */
    public List items = new ArrayList();
}
