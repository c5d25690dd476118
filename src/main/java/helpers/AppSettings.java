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
        // Both colour settings default to on.
        return prefs.getBoolean("use_colored_placeholders", true);
    }

    public boolean useColoredAvatars() {
        return prefs.getBoolean("use_colored_avatars", true);
    }

    /** The ids of the threads that have notifications of their own. */
    public java.util.Set<String> getCustomNotifications() {
        // A copy, because the set that getStringSet returns must not be changed by callers.
        return new java.util.HashSet<>(prefs.getStringSet("custom_notifications", new java.util.HashSet<>()));
    }

    public void setCustomNotifications(java.util.Set<String> threadIds) {
        // apply() writes to disk in the background, while prefs show the change at once.
        prefs.edit().putStringSet("custom_notifications", threadIds).apply();
    }

    /** Whether the app asks for its password when a screen opens. */
    public boolean isAppPasswordProtectionOn() {
        return prefs.getBoolean("app_password_protection", false);
    }

    /** The SHA-256 hash of the app's password, in hex; empty when none is set. */
    public String getAppPasswordHash() {
        // Empty by default, like an unset password.
        return prefs.getString("app_password_hash", "");
    }
}
