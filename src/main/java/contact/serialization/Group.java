/*
 * Holds a contacts group as id and title, and two groups are equal when both match.
 */
package contact.serialization;

import java.util.Objects;

/**
 * A contacts group: its id and title.
 */
public final class Group {
    public final long id;
    public final String title;

    public Group(long id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        // title is compared by calling equals on this group's value, so it must be non-null.
        return obj instanceof Group && id == ((Group) obj).id && title.equals(((Group) obj).title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title);
    }
}
