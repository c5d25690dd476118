package activities;

import android.content.Intent;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ViewHelper;

import kotlin.jvm.functions.Function1;

/**
 * Base of the app's screens, which open behind the app lock when it is on. A screen or dialog can start an activity for a result and have the
 * result's data handed to a callback when it comes back OK.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Keyed by request code; a second request with the same code replaces the earlier callback.
     */
    private final SparseArray<Function1> resultCallbacks = new SparseArray<>();

    public final void startActivityForResult(Intent intent, int requestCode, Function1 callback) {
        resultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not just on create, so coming back to a screen is covered too.
        ViewHelper.launchAppLockIfNeeded(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the app lock without its password leaves the screen too.
        if (requestCode == 1012 && resultCode != RESULT_OK) {
            finish();
        }
        Function1 callback = resultCallbacks.get(requestCode);
        // Removed whatever the result, so a cancelled request leaves nothing behind. The callback
        // runs only for RESULT_OK with data.
        resultCallbacks.remove(requestCode);
        if (callback != null && resultCode == RESULT_OK && data != null) {
            callback.invoke(data);
        }
    }
}
