package app.dispatch;

import android.util.Log;

/**
 * Logs what the app notices but does not show.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void report(String message) {
        // Logged at warning level under the "Messages" tag; the user sees nothing.
        Log.w("Messages", message);
    }
}
