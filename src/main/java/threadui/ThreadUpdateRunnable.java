package threadui;

import com.goodwy.dalvilor.activities.ThreadActivity;

/**
 * Shows a thread's rebuilt items after messages were deleted from it, on the main thread. The
 * screen shows them all again, so the deleted kind and position are not needed.
 */
public final class ThreadUpdateRunnable implements Runnable {
    private final ThreadActivity activity;

    /**
     * isScheduled and deletePosition are not kept; run() shows every message again whatever they
     * were.
     */
    public ThreadUpdateRunnable(ThreadActivity activity, boolean isScheduled, int deletePosition) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showMessages();
    }
}
