// Stand-in for Play services' task listener queue (callbacks.CallbackDispatcher): runs, once, each
// listener added before the task completed.
package callbacks;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public final class CallbackDispatcher {
    private final ArrayDeque<Consumer<Object>> listeners = new ArrayDeque<>();

    public CallbackDispatcher(int kind) {
    }

    public synchronized void add(Consumer<Object> listener) {
        listeners.add(listener);
    }

    public void dispatch(Object task) {
        Consumer<Object> listener;
        while ((listener = poll()) != null) {
            listener.accept(task);
        }
    }

    private synchronized Consumer<Object> poll() {
        return listeners.poll();
    }
}
