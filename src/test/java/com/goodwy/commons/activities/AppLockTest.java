/*
 * Exercises the password lock screen and how the main screen starts it, keeping the lock settings
 * in the app's shared preferences. Each test re-registers the SMS store and clears the static
 * AppLockHelper.unlocked flag. It then turns the lock on with a hashed password, opens
 * AppLockActivity and submits text through the password field's done action. Wrong tries are
 * counted in the preferences. After PasswordLock.MAX_TRIES the field is disabled until a
 * countdown, stored as a start time, runs out. The main looper is moved forward with idleFor to
 * pass that time.
 */
package com.goodwy.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.StartApp;
import com.goodwy.dalvilor.activities.MainActivity;

import java.time.Duration;

import app.lock.AppLockHelper;
import helpers.AppSettings;
import q8.PasswordLock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * This is the preferences object of AppSettings, so the values written here are the ones the
     * activities read.
     */
    private final SharedPreferences prefs = new AppSettings(RuntimeEnvironment.getApplication()).getPrefs();

    @Before
    public void setUp() {
        StartApp.registerSmsStore();
        // unlocked is static and can outlive a test, so it is reset here. Otherwise an unlock in
        // an earlier test could let the lock be skipped.
        AppLockHelper.unlocked = false;
    }

    private void lockWith(String password) {
        // Only the hash from PasswordLock.hash is stored. The right-password test shows that
        // entering the plain text still unlocks against it.
        prefs.edit().putBoolean("app_password_protection", true).putString("app_password_hash", PasswordLock.hash(password)).apply();
    }

    private static void enter(AppLockActivity lock, String password) {
        EditText field = lock.findViewById(R.id.app_lock_password);
        field.setText(password);
        // Submits the text as if the keyboard's done key had been pressed, with no button click
        // involved.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void withTheLockOnTheMainScreenStartsTheLockScreen() {
        lockWith("secret");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AppLockActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1012, started.requestCode);
    }

    @Test
    public void withTheLockOffNothingIsStarted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void aWrongPasswordShakesTheFieldAndCounts() {
        lockWith("secret");
        AppLockActivity lock = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        enter(lock, "guess");
        EditText field = lock.findViewById(R.id.app_lock_password);
        assertEquals(1, prefs.getInt("password_retry_count", 0));
        // The field is only cleared after a delay, so the main looper is run one second forward
        // before checking that it is empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", field.getText().toString());
        assertFalse(lock.isFinishing());
    }

    @Test
    public void afterTheAllowedTriesTheFieldWaitsForTheCountdown() {
        lockWith("secret");
        AppLockActivity lock = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        EditText field = lock.findViewById(R.id.app_lock_password);
        for (int i = 0; i < PasswordLock.MAX_TRIES; i++) {
            enter(lock, "guess");
        }
        assertFalse(field.isEnabled());
        assertTrue(prefs.getLong("password_count_down_start_ms", 0L) != 0L);
        // Five seconds before the countdown ends, the field must still be disabled. Six more
        // seconds pass its end, and then it must be enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(PasswordLock.COUNT_DOWN_SECONDS - 5));
        assertFalse(field.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(field.isEnabled());
        // Defaults of -1 make sure both keys were written back as 0, not removed.
        assertEquals(0, prefs.getInt("password_retry_count", -1));
        assertEquals(0L, prefs.getLong("password_count_down_start_ms", -1L));
    }

    @Test
    public void theRightPasswordUnlocks() {
        lockWith("secret");
        AppLockActivity lock = Robolectric.buildActivity(AppLockActivity.class).setup().get();
        enter(lock, "secret");
        // The right password must finish the activity with RESULT_OK and set the static unlocked
        // flag.
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertTrue(AppLockHelper.unlocked);
    }
}
