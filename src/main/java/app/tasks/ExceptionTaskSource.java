/*
 * Owns a TaskImpl with its own lock and dispatcher, and completes it with an exception.
 * setException takes effect only once. Under the lock the first call marks the task completed and
 * stores the exception, and later calls return without changing anything. Callbacks are dispatched
 * after the lock is released.
 */
package app.tasks;

import tasks.TaskImpl;

import callbacks.CallbackDispatcher;

import common.Preconditions;

public final class ExceptionTaskSource {
    public final TaskImpl task;

    public ExceptionTaskSource() {
        TaskImpl request = new TaskImpl();
        request.lock = new Object();
        request.dispatcher = new CallbackDispatcher(7);
        task = request;
    }

    public final void setException(Exception exception) {
        TaskImpl task = this.task;
        task.getClass();
        // A null exception is rejected before the lock is taken.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.exception = exception;
        }
        ((CallbackDispatcher) task.dispatcher).dispatch(task);
    }
}
