// Stand-in for the Kotlin stdlib's thread-local java.util.Random (concurrency.ThreadLocalHolder).
package concurrency;

import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public ThreadLocalHolder(int kind) {
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
