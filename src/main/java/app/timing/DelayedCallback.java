package app.timing;

import app.dispatch.IntCallback;
import app.util.ViewHelper;

/**
 * One second of a countdown: calls the callback with the next lower value, and so on to zero.
 */
public final class DelayedCallback implements Runnable {
    private final int value;
    private final IntCallback callback;

    /**
     * kind is not kept.
     */
    public DelayedCallback(int value, IntCallback callback, int kind) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Each run passes value - 1 on, e.g. 3 posts 2.
        ViewHelper.postDelayedAction(value - 1, callback);
    }
}
