/*
 * Random2 backed by the java.util.Random that getRandom returns, fetched anew on each draw.
 */
package app.random;

import java.util.Random;

public abstract class AbstractRandom extends Random2 {
    @Override // app.random.Random2
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits, so 3 gives 0..7. The mask is zero for bitCount 0, where a
        // shift by 32 would leave all bits.
        return getRandom().nextInt() >>> (32 - bitCount) & (-bitCount) >> 31;
    }

    public abstract Random getRandom();

    @Override // app.random.Random2
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    public AbstractRandom() {
        super(0);
    }
}
