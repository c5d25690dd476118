// Stand-in for Compose's named colours Color.White and Color.DarkGray (graphics.Config).
package graphics;

public final class Config {
    public static final long white = RectExtensions.d(0xFFFFFFFFL);
    public static final long darkGray = RectExtensions.d(0xFF444444L);

    private Config() {
    }
}
