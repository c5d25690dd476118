/*
 * Acts as both the Choreographer frame callback and the handler Runnable of a UiDispatcher, so
 * whichever fires first runs the dispatcher's trampoline dispatch. doFrame then swaps the pending
 * frame list with the spare list under the dispatcher lock and runs the swapped list outside the
 * lock. run only removes the frame callback and clears the flag when no frame work is queued.
 */
package app.actions;

import android.view.Choreographer;

import java.util.ArrayList;

public final class PendingFrameCallback implements Choreographer.FrameCallback, Runnable {
    public final UiDispatcher scheduler;

    public PendingFrameCallback(UiDispatcher scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The handler Runnable for this same turn is removed because this frame already performs
        // the dispatch.
        this.scheduler.handler.removeCallbacks(this);
        UiDispatcher.performTrampolineDispatch(this.scheduler);
        UiDispatcher handler = this.scheduler;
        ArrayList pendingFrame;
        synchronized (handler.lock) {
            if (!handler.scheduledFrameDispatch) {
                return;
            }
            handler.scheduledFrameDispatch = false;
            pendingFrame = handler.toRunOnFrame;
            // Swapping the lists lets callbacks queue new frame work on the other list while this
            // one runs; clearing it afterwards readies it as the next spare.
            handler.toRunOnFrame = handler.spareToRunOnFrame;
            handler.spareToRunOnFrame = pendingFrame;
        }
        int size = pendingFrame.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) pendingFrame.get(i)).doFrame(frameTimeNanos);
        }
        pendingFrame.clear();
    }

    @Override
    public final void run() {
        UiDispatcher.performTrampolineDispatch(this.scheduler);
        UiDispatcher handler = this.scheduler;
        synchronized (handler.lock) {
            if (handler.toRunOnFrame.isEmpty()) {
                handler.choreographer.removeFrameCallback(this);
                handler.scheduledFrameDispatch = false;
            }
        }
    }
}
