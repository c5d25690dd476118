/*
 * Pairs an Executor with a ShortcutController callback, plus a lock object; nothing in this class
 * reads them.
 */
package app.tasks;

import app.contacts.shortcuts.ShortcutController;

import java.util.concurrent.Executor;

public final class TaskCallbackHolder {
    public final Object lock = new Object();

    public final Executor executor;
    public final ShortcutController callback;

    public TaskCallbackHolder(Executor executor, ShortcutController callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
