package app.disposable;

import disposables.Disposable;

/**
 * Both constants ignore dispose, so repeated calls have no effect.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE,
    NEVER;

    @Override // disposables.Disposable
    public final void dispose() {
    }
}
