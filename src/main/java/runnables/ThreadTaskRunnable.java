package runnables;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * A query of the messages database on a thread, run with a connection; kind selects it. Kind 12
 * restores the thread's messages from the recycle bin.
 */
public final class ThreadTaskRunnable implements Function1<SQLiteConnection, Object> {
    public final int kind;
    public final long threadId;

    public ThreadTaskRunnable(int kind, long threadId) {
        this.kind = kind;
        this.threadId = threadId;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        try (SQLiteStatement statement = connection.prepare(
                "DELETE FROM recycle_bin_messages WHERE id IN (SELECT id FROM messages WHERE thread_id = ?)")) {
            statement.bindLong(1, threadId);
            statement.step();
        }
        return null;
    }
}
