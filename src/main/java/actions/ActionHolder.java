package actions;

import app.disposable.DisposableHelper;
import app.disposal.DisposableSlot;

/**
 * The end of a view's shake (kind 26): tells the slot's observer that it is complete, unless the
 * slot was disposed first.
 */
public final class ActionHolder {
    private final DisposableSlot slot;

    /**
     * The kind argument is not stored, so it never changes behaviour.
     */
    public ActionHolder(int kind, DisposableSlot slot) {
        this.slot = slot;
    }

    public void runPending() {
        if (slot.get() != DisposableHelper.DISPOSED) {
            slot.upstream.onComplete();
        }
    }
}
