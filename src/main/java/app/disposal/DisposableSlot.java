package app.disposal;

import java.util.concurrent.atomic.AtomicReference;

import source.Source;
import disposables.Disposable;
import app.disposable.DisposableHelper;

/**
 * Holds a disposable reference alongside a fixed upstream source; the atomic value itself is what
 * dispose() clears.
 */
public final class DisposableSlot extends AtomicReference implements Disposable {


    /**
     * Constructs a slot for the given source.
     * @param upstream the source kept by this slot
     */
    public DisposableSlot(Source upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void dispose() {
        // Disposal acts on this slot's atomic reference, not on the upstream field.
        DisposableHelper.dispose(this);
    }

    @Override
    public final String toString() {
        return DisposableSlot.class.getSimpleName() + "{" +
               super.toString() + "}";
    }

    public final Source  upstream;

}
