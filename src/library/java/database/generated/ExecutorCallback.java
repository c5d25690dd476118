package database.generated;

import java.util.concurrent.Executors;

import l2.l_2;

import app.util.q_2;

/**
 * Each call hands the follow-up work to a new single-thread executor.
 */
public final class ExecutorCallback extends q_2 {
    @Override
    public final void a(x5.b db) {
        // The follow-up work runs on its own background thread
        Executors.newSingleThreadExecutor().execute(new l_2(1));
    }
}
