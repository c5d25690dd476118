/*
 * Declares the color roles every scheme must supply as ints, and derives each matching long color
 * from them in one place. Subclasses override only the int getters; the long getters are final, so
 * every scheme's colors pass through RectExtensions.toColor and no subclass can change that
 * conversion.
 */
package app.theme;

import graphics.RectExtensions;

// Each *Color getter converts the matching ARGB int into a packed color value.
public abstract class ColorScheme {
    public abstract int getAccentColorInt();

    public final long getAccentColor() {
        return RectExtensions.toColor(getAccentColorInt());
    }

    public abstract int getBackgroundColorInt();

    public final long getBackgroundColor() {
        return RectExtensions.toColor(getBackgroundColorInt());
    }

    public abstract int getPrimaryColorInt();

    public final long getPrimaryColor() {
        return RectExtensions.toColor(getPrimaryColorInt());
    }

    public abstract int getTextColorInt();

    public final long getTextColor() {
        return RectExtensions.toColor(getTextColorInt());
    }

    public abstract int getSurfaceVariantInt();

    public final long getSurfaceVariantColor() {
        return RectExtensions.toColor(getSurfaceVariantInt());
    }

    public abstract int getPrimaryContainerInt();

    public final long getPrimaryContainerColor() {
        return RectExtensions.toColor(getPrimaryContainerInt());
    }
}
