/*
 * Wraps an atomic reference as a Disposable that also keeps a CompletableObserver, and hands
 * disposal to DisposableHelper acting on the reference itself.
 */
package app.disposal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import app.disposable.DisposableHelper;

public final class DisposableSlot extends AtomicReference implements Disposable {


    /**
     * Constructs a slot for the given source.
     * @param upstream the source kept by this slot
     */
    public DisposableSlot(CompletableObserver upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        // The disposed state is read from the reference's current value, so this becomes true only
        // once that value is the DISPOSED marker.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final String toString() {
        return DisposableSlot.class.getSimpleName() + "{" +
               super.toString() + "}";
    }

    public final CompletableObserver upstream;

}
