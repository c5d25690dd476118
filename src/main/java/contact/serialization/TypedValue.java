package contact.serialization;

import java.util.Objects;

/**
 * A contact's value of some kind, with the platform's type code and its label: an email address,
 * or an event's date (type 3 a birthday, 1 an anniversary).
 */
public final class TypedValue {
    public final String value;
    public final int type;
    public final String label;

    public TypedValue(String value, int type, String label) {
        this.value = value;
        this.type = type;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TypedValue)) {
            return false;
        }
        TypedValue other = (TypedValue) obj;
        // value and label must be non-null on this side, or equals throws.
        return value.equals(other.value) && type == other.type && label.equals(other.label);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(value, type, label);
    }
}
