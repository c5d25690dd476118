package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in its preferences.
 */
public final class AppSettings {
    private final SharedPreferences prefs;

    public AppSettings(Context context) {
        prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public boolean useColoredPlaceholders() {
        return prefs.getBoolean("use_colored_placeholders", true);
    }

    public boolean useColoredAvatars() {
        return prefs.getBoolean("use_colored_avatars", true);
    }
}
