/*
 * Holds five padding amounts as final floats, extraSmall through extraLarge, with no check that
 * they are ordered or non-negative. Equality and printing use FloatHelper for each value, and the
 * hash combines the five in declaration order.
 */
package app.theme;

import unit.FloatHelper;
import util.Builders;

public final class Paddings {
    public final float extraSmall;
    public final float small;
    public final float medium;
    public final float large;
    public final float extraLarge;

    public Paddings(float extraSmall, float small, float medium, float large, float extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Paddings)) return false;
        Paddings that = (Paddings) other;
        // All five paddings must match under FloatHelper.floatsEqual for two instances to be
        // equal.
        return FloatHelper.floatsEqual(this.extraSmall, that.extraSmall) && FloatHelper.floatsEqual(this.small, that.small) && FloatHelper.floatsEqual(this.medium, that.medium) && FloatHelper.floatsEqual(this.large, that.large) && FloatHelper.floatsEqual(this.extraLarge, that.extraLarge);
    }

    @Override
    public int hashCode() {
        // Builders.mixFloatHash takes the running hash first and the new float second, the reverse
        // of the argument order Appenders.mixHash uses in the color schemes; extraSmall's bits
        // times 31 seed the chain.
        int hash = Builders.mixFloatHash(Builders.mixFloatHash(Builders.mixFloatHash(Float.hashCode(extraSmall) * 31, small, 31), medium, 31), large, 31);
        // extraLarge is added unscaled as its raw float bits, so 2.0f adds 1073741824.
        return Float.hashCode(extraLarge) + hash;
    }

    @Override
    public String toString() {
        return "Paddings(extraSmall=" + FloatHelper.floatToString(extraSmall) + ", " + "small=" + FloatHelper.floatToString(small) + ", " + "medium=" + FloatHelper.floatToString(medium) + ", " + "large=" + FloatHelper.floatToString(large) + ", " + "extraLarge=" + FloatHelper.floatToString(extraLarge) + ")";
    }
}
