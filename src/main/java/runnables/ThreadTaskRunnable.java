package runnables;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * A query of the messages database, run with a connection; kind selects it. Kind 9 takes one
 * message out of the recycle bin; kind 12 restores the thread's messages from the recycle bin.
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
        // Any kind other than 9 runs the thread query, and for kind 9 threadId holds a message id.
        // Only recycle-bin rows go; the messages rows stay.
        try (SQLiteStatement statement = connection.prepare(kind == 9 ? "DELETE FROM recycle_bin_messages WHERE id = ?"
                : "DELETE FROM recycle_bin_messages WHERE id IN (SELECT id FROM messages WHERE thread_id = ?)")) {
            statement.bindLong(1, threadId);
            // A DELETE returns no rows, so one step runs it. The try closes the statement.
            statement.step();
        }
        return null;
    }
}
