package com.goodwy.commons.activities;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.goodwy.dalvilor.R;

import app.animation.ViewShaker;
import app.disposal.DisposableSlot;
import app.lock.AppLockHelper;
import helpers.AppSettings;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import q8.PasswordLock;

/**
 * The app lock: a password field, checked by PasswordLock when the keyboard's done is pressed,
 * beside the fingerprint tab. The right password unlocks the app and ends with RESULT_OK; a wrong
 * one shakes the field and clears it.
 */
public class AppLockActivity extends AppCompatActivity {
    private PasswordLock lock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock);
        EditText field = findViewById(R.id.app_lock_password);
        lock = new PasswordLock(new AppSettings(this), field);
        field.setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions return false so the keyboard handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            if (lock.check(field.getText().toString())) {
                // The static flag is set before the result and finish, so it already holds when
                // this screen closes.
                AppLockHelper.unlocked = true;
                setResult(RESULT_OK);
                finish();
            } else {
                new ViewShaker(field, 4f).shake(new DisposableSlot(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onComplete() {
                        // The field is cleared only when the shake completes. An error leaves the
                        // wrong text in place.
                        field.setText("");
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                }));
            }
            // Done is consumed whether the password was right or wrong.
            return true;
        });
    }
}
