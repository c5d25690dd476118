package app.lock;

import android.content.Context;

import helpers.AppSettings;

/**
 * Whether a screen opens behind the app lock: when the app password is on and the app has not
 * been unlocked since it started.
 */
public final class AppLockHelper {
    /** Set once the lock screen accepts the password. */
    public static boolean unlocked;

    private final AppSettings settings;
    public boolean shouldLock;

    public AppLockHelper(Context context) {
        settings = new AppSettings(context);
    }

    public void update() {
        // unlocked is static, so one unlock covers every screen. shouldLock starts false and
        // changes only here.
        shouldLock = settings.isAppPasswordProtectionOn() && !unlocked;
    }
}
