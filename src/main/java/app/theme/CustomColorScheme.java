/*
 * Holds the seven color ints of a custom scheme, all supplied by whoever constructs it, and serves
 * six of them through the ColorScheme int getters. The fields are final, and equals, hashCode and
 * toString each walk all seven in declaration order, so the class behaves as a plain immutable
 * value.
 */
package app.theme;

import app.dispatch.Appenders;

public final class CustomColorScheme extends ColorScheme {
    public final int accentColorInt;
    public final int primaryColorInt;
    public final int backgroundColorInt;
    /**
     * Stored, compared, hashed and printed like the other fields, but ColorScheme has no getter
     * for it; it is reachable only through this public field.
     */
    public final int appIconColorInt;
    public final int textColorInt;
    public final int surfaceVariantInt;
    public final int primaryContainerInt;

    public CustomColorScheme(int accentColorInt, int primaryColorInt, int backgroundColorInt, int appIconColorInt, int textColorInt, int surfaceVariantInt, int primaryContainerInt) {
        this.accentColorInt = accentColorInt;
        this.primaryColorInt = primaryColorInt;
        this.backgroundColorInt = backgroundColorInt;
        this.appIconColorInt = appIconColorInt;
        this.textColorInt = textColorInt;
        this.surfaceVariantInt = surfaceVariantInt;
        this.primaryContainerInt = primaryContainerInt;
    }

    @Override
    public int getAccentColorInt() {
        return this.accentColorInt;
    }

    @Override
    public int getBackgroundColorInt() {
        return this.backgroundColorInt;
    }

    @Override
    public int getPrimaryColorInt() {
        return this.primaryColorInt;
    }

    @Override
    public int getTextColorInt() {
        return this.textColorInt;
    }

    @Override
    public int getSurfaceVariantInt() {
        return this.surfaceVariantInt;
    }

    @Override
    public int getPrimaryContainerInt() {
        return this.primaryContainerInt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Because CustomColorScheme is final, only another CustomColorScheme passes; a Dark or
        // Light scheme with the same seven ints is never equal.
        if (!(other instanceof CustomColorScheme)) return false;
        CustomColorScheme that = (CustomColorScheme) other;
        return this.accentColorInt == that.accentColorInt && this.primaryColorInt == that.primaryColorInt && this.backgroundColorInt == that.backgroundColorInt && this.appIconColorInt == that.appIconColorInt && this.textColorInt == that.textColorInt && this.surfaceVariantInt == that.surfaceVariantInt && this.primaryContainerInt == that.primaryContainerInt;
    }

    @Override
    public int hashCode() {
        // The hash draws on the same seven fields that equals compares, which keeps equal schemes
        // at equal hashes; accent starts the chain multiplied by 31.
        int hash = Integer.hashCode(accentColorInt) * 31;
        hash = Appenders.mixHash(primaryColorInt, hash, 31);
        hash = Appenders.mixHash(backgroundColorInt, hash, 31);
        hash = Appenders.mixHash(appIconColorInt, hash, 31);
        hash = Appenders.mixHash(textColorInt, hash, 31);
        hash = Appenders.mixHash(surfaceVariantInt, hash, 31);
        // primaryContainerInt is added without scaling, so two schemes differing only by 1 in that
        // field hash exactly 1 apart.
        return Integer.hashCode(primaryContainerInt) + hash;
    }

    @Override
    public String toString() {
        // Colors are printed as signed decimal ints rather than hex, so 0xFF000000 shows as
        // -16777216.
        return "Custom(accentColorInt=" + this.accentColorInt + ", " + "primaryColorInt=" + this.primaryColorInt + ", " + "backgroundColorInt=" + this.backgroundColorInt + ", " + "appIconColorInt=" + this.appIconColorInt + ", " + "textColorInt=" + this.textColorInt + ", " + "surfaceVariantInt=" + this.surfaceVariantInt + ", " + "primaryContainerInt=" + this.primaryContainerInt + ")";
    }
}
