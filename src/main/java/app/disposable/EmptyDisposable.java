/*
 * Two stateless Disposable constants: dispose does nothing on either, INSTANCE always reports
 * disposed and NEVER never does.
 */
package app.disposable;

import io.reactivex.rxjava3.disposables.Disposable;

public enum EmptyDisposable implements Disposable {
    INSTANCE,
    NEVER;

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        return this == INSTANCE;
    }
}
