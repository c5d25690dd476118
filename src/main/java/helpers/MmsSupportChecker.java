package helpers;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs work off the main thread.
 */
public final class MmsSupportChecker {
    private MmsSupportChecker() {
    }

    /** Runs the work on a new thread when called on the main thread, else right away. */
    public static void runIfSupported(Function0 work) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(work::invoke).start();
        } else {
            work.invoke();
        }
    }
}
