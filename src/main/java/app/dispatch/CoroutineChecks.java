package app.dispatch;

/**
 * Outlined failures of require and check.
 */
public final class CoroutineChecks {
    private CoroutineChecks() {
    }

    public static void fail(String message) {
        // fail and failState always throw, so callers need no return after them.
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Stands for code that the build removed; reaching it is a fault. */
    public static RuntimeException unexpected(Object value) {
        // Returned, not thrown, so callers write throw themselves.
        return new IllegalStateException("unexpected " + value);
    }

    public static void logWarning(String message) {
        Diagnostics.report(message);
    }
}
