package app.state;

import runtime.ComposeUtils;
import runtime.MutableState;

/**
 * Holds a mutable state whose initial value is built from an int.
 */
public final class StateHolder implements StateProvider {

    /**
     * Observers read and write through this state, so the holder never replaces it after
     * construction.
     */
    public final MutableState state;

    public StateHolder(int value) {
        // The int is wrapped in an InitialValue before it becomes the state's first value.
        this.state = ComposeUtils.mutableStateOf(new InitialValue(value));
    }
}
