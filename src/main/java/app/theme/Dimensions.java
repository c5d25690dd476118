/*
 * Pairs one Paddings with one IconSizes as a single immutable value whose equality, hash and text
 * all defer to those two parts.
 */
package app.theme;

public final class Dimensions {
    public final Paddings padding;
    public final IconSizes icon;

    public Dimensions(Paddings padding, IconSizes icon) {
        this.padding = padding;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dimensions)) return false;
        Dimensions that = (Dimensions) other;
        // Both fields must be non-null, because equals and hashCode call methods on them without a
        // check.
        return this.padding.equals(that.padding) && this.icon.equals(that.icon);
    }

    @Override
    public int hashCode() {
        return this.padding.hashCode() * 31 + this.icon.hashCode();
    }

    @Override
    public String toString() {
        return "Dimensions(padding=" + this.padding + ", " + "icon=" + this.icon + ")";
    }
}
