package helpers;

import android.os.Build;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs work off the main thread, and tells what the platform's MMS store offers.
 */
public final class MmsSupportChecker {
    private MmsSupportChecker() {
    }

    /** Runs the work on a new thread when called on the main thread, else right away. */
    public static void runIfSupported(Function0 work) {
        // Compares loopers, so any other thread, with a looper or without, runs the work inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(work::invoke).start();
        } else {
            work.invoke();
        }
    }

    /** Whether the platform names the MMS parts' Uri (Telephony.Mms.Part, Android 10 on). */
    public static boolean isSupported() {
        // Q is API level 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
