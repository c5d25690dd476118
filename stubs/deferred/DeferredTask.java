// Stand-in for an unidentified library's deferred task (deferred.DeferredTask): runs its action.
package deferred;

public final class DeferredTask {
    public final Runnable action;

    public DeferredTask(Runnable action) {
        this.action = action;
    }

    public static void execute(DeferredTask task) {
        task.action.run();
    }
}
