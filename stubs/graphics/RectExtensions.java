// Stand-in for Compose's Color(Int) and Color(Long) (graphics.RectExtensions): an ARGB colour
// packed into the high 32 bits of a long, as Compose packs an sRGB Color.
package graphics;

public final class RectExtensions {
    private RectExtensions() {
    }

    public static long c(int argb) {
        return ((long) argb) << 32;
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long toColor(int argb) {
        return c(argb);
    }
}
