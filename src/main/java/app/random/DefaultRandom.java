/*
 * Serializable Random2 with no state of its own. Each of its three overrides forwards to the
 * shared Random2.implementation chosen when Random2 is initialised, so results come from
 * PlatformRandom or FallbackRandom depending on the SDK version.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandom extends Random2 implements Serializable {
    @Override // app.random.Random2
    public final int nextBits(int bitCount) {
        return Random2.implementation.nextBits(bitCount);
    }

    @Override // app.random.Random2
    public final int nextInt2() {
        return Random2.implementation.nextInt2();
    }

    @Override // app.random.Random2
    public final int nextIntRange(int from, int until) {
        return Random2.implementation.nextIntRange(from, until);
    }
}
