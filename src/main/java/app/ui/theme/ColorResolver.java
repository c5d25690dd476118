package app.ui.theme;

import android.content.Context;

import graphics.RectExtensions;

/**
 * Utility class for resolving theme-aware colors at runtime
 */
public final class ColorResolver {
    /**
     * Shared instance. The class holds no state, so every caller can use this one object.
     */
    public static final ColorResolver INSTANCE = new ColorResolver();

    /**
     * Resolves a color resource to a theme-aware Color value
     */
    public final long resolveColor(Context context, int colorRes) {
        // getColor(int, Theme) applies the context's current theme, so the same resource id can
        // give different colors in light and dark themes. An unknown id throws
        // Resources.NotFoundException.
        int color = context.getResources().getColor(colorRes, context.getTheme());
        // Converts the packed int color from the resources into the long form that the AppColors
        // fields use.
        return RectExtensions.c(color);
    }
}
