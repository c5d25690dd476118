/*
 * Supplies AbstractRandom with whatever threadLocal.get() returns on each call; a null there
 * throws at getClass.
 */
package app.random;

import concurrency.ThreadLocalHolder;

import java.util.Random;

public final class PlatformRandom extends AbstractRandom {

    public final ThreadLocalHolder threadLocal = new ThreadLocalHolder(4);

    @Override // app.random.AbstractRandom
    public final Random getRandom() {
        Object obj = this.threadLocal.get();
        obj.getClass();
        return (Random) obj;
    }
}
