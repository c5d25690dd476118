// Stand-in for Play services' Task implementation (tasks.TaskImpl): its completion state and the
// listeners told when it completes.
package tasks;

public final class TaskImpl {
    public Object lock;
    public Object dispatcher;
    public boolean completed;
    public Exception exception;
}
