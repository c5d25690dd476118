/*
 * Keeps an integer fixed at construction, which invoke uses to choose reset (0), flush (1) or
 * clear (any other value); all three bodies are empty.
 */
package app.messaging;

import effects.Resettable;

public final class ResetableCounter implements Resettable {
    public final int value;

    public ResetableCounter(int value) {
        this.value = value;
    }

    private void clear() {

    }

    private void flush() {

    }

    private void reset() {

    }

    @Override
    public final void invoke() {
        int type = this.value;

        if(type == 0) {
            this.reset();

        } else if(type == 1) {
            this.flush();

        } else {
            this.clear();
        }
    }
}
