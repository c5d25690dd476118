package q8;

import android.widget.EditText;

import com.goodwy.dalvilor.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.dispatch.IntCallback;
import app.util.ViewHelper;
import helpers.AppSettings;

/**
 * Checks the lock screen's password against the settings' hash and counts the wrong ones
 * ("password_retry_count"). After the allowed tries, a countdown from "password_count_down_start_ms"
 * keeps the field disabled, showing the seconds left, until it reaches zero (IntCallback case 21).
 */
public final class PasswordLock {
    public static final int MAX_TRIES = 3;
    public static final int COUNT_DOWN_SECONDS = 30;

    public final AppSettings settings;
    private final EditText field;

    public PasswordLock(AppSettings settings, EditText field) {
        this.settings = settings;
        this.field = field;
        long start = settings.getPrefs().getLong("password_count_down_start_ms", 0L);
        // Rounds the time left up to whole seconds. For example, 12300 ms left gives (12300 + 999)
        // / 1000 = 13.
        int left = (int) (start + COUNT_DOWN_SECONDS * 1000L - System.currentTimeMillis() + 999) / 1000;
        // A start of 0 means no countdown was stored. An expired one still goes through
        // startCountDown(0), so the field stays disabled until the case-21 callback runs.
        if (start != 0L) {
            startCountDown(Math.max(left, 0));
        }
    }

    /** Whether the password is the app's; a wrong one counts, and the last allowed one starts the countdown. */
    public boolean check(String password) {
        // An empty stored hash never matches, so every try then fails and counts. A match resets
        // the count.
        if (!settings.getAppPasswordHash().isEmpty() && settings.getAppPasswordHash().equals(hash(password))) {
            settings.getPrefs().edit().putInt("password_retry_count", 0).apply();
            return true;
        }
        // The count lives in the preferences, so it survives restarts.
        int tries = settings.getPrefs().getInt("password_retry_count", 0) + 1;
        settings.getPrefs().edit().putInt("password_retry_count", tries).apply();
        // The count is not reset here, so every wrong try after the third starts a new countdown
        // too.
        if (tries >= MAX_TRIES) {
            // The start is stored before counting down, so the constructor can resume after a
            // restart.
            settings.getPrefs().edit().putLong("password_count_down_start_ms", System.currentTimeMillis()).apply();
            startCountDown(COUNT_DOWN_SECONDS);
        }
        return false;
    }

    private void startCountDown(int seconds) {
        setCountDownActive(true);
        ViewHelper.postDelayedAction(seconds, new IntCallback(21, this));
    }

    /** Shows the seconds left of the countdown. */
    public void setRetryCount(int secondsLeft) {
        field.setHint(field.getContext().getString(R.string.try_again_in, secondsLeft));
    }

    public void setCountDownActive(boolean active) {
        field.setEnabled(!active);
        // The hint is cleared only on leaving the countdown.
        if (!active) {
            field.setHint(null);
        }
    }

    /** The SHA-256 hash of the password, in lowercase hex. */
    public static String hash(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                // %02x formats a negative byte as its unsigned value; -1 gives "ff". The result is
                // always 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
