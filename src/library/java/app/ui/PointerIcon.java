/*
 * A value type for a pointer icon identified by an int type. Equality and hashing rest on type
 * alone, so two instances with the same type are interchangeable as keys.
 */
package app.ui;

import dispatch.Strings;

public final class PointerIcon implements PointerIconSpec {

    public final int type;

    public PointerIcon(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        Class cls = Object.class;
        if (other != null) {
            cls = other.getClass();
        }

        // An exact class comparison makes instances of any other class unequal, and a null other
        // is compared as Object.class and fails.
        return PointerIcon.class.equals(cls) && type == ((PointerIcon) other).type;
    }

    @Override
    public final int hashCode() {
        return type;
    }

    @Override
    public final String toString() {
        return Strings.appendWithSuffix(new StringBuilder("AndroidPointerIcon(type="), type, ')');
    }
}
