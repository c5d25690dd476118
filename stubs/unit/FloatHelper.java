// Stand-in for Compose's Dp.equals and Dp.toString (unit.FloatHelper) on unboxed dp values.
package unit;

public final class FloatHelper {
    private FloatHelper() {
    }

    public static boolean floatsEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String floatToString(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
