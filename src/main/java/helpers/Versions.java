package helpers;

import android.os.Build;

/**
 * The Android versions the app's code branches on.
 */
public final class Versions {
    private Versions() {
    }

    public static boolean isAtLeastS() {
        // S is API level 31, so this is true on 31 and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
