// Stand-in for the billing SDK's state observer (observer.StateObserver, kind 6), which no
// registry serves: hands each state to the handler.
package observer;

import androidx.lifecycle.Observer;

import handler.StateHandler;

public final class StateObserver implements Observer<Object> {
    private final StateHandler handler;

    public StateObserver(int kind, StateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Object state) {
        handler.handle(state);
    }
}
