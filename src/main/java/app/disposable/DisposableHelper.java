/*
 * DISPOSED is a marker placed in an AtomicReference to show that its Disposable was released.
 * dispose(AtomicReference) swaps the marker in and disposes whatever it replaced.
 */
package app.disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static void dispose(AtomicReference atomicReference) {
        Disposable disposable = (Disposable) atomicReference.get();
        DisposableHelper disposableHelper = DISPOSED;
        // The plain read skips the write when the slot is already disposed. getAndSet then hands
        // the old value to just one racing caller, so it is disposed at most once, and a null slot
        // is only marked.
        if (disposable != disposableHelper) {
            Disposable andSet = (Disposable) atomicReference.getAndSet(disposableHelper);
            if (andSet != disposableHelper && andSet != null) {
                andSet.dispose();
            }
        }
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        return true;
    }
}
