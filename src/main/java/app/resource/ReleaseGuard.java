/*
 * Tracks a volatile released flag, and checkNotReleased fails through CoroutineChecks.failState
 * once that flag is set.
 */
package app.resource;

import app.dispatch.CoroutineChecks;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (!this.released) {
            return;
        }
        CoroutineChecks.failState("Already released");
    }
}
