/*
 * Holds one static MainThreadExecutor, created when the class is initialised.
 */
package app.tasks;

public abstract class TaskExecutors {
    public static final MainThreadExecutor executor = new MainThreadExecutor();
}
