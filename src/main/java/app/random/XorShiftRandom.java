package app.random;

import java.io.Serializable;

public final class XorShiftRandom extends Random2 implements Serializable {

    public int x;

    public int y;

    public int z;

    public int w;

    public int v;

    public int addend;

    public XorShiftRandom() {
        super(0);
        // Seeded from the clock's two halves: x and y take them, v the inverse of x, so the
        // state is never all zero, and the counter starts from both; 64 draws mix the state.
        long seed = System.nanoTime();
        this.x = (int) seed;
        this.y = (int) (seed >> 32);
        this.v = ~this.x;
        this.addend = (this.x << 10) ^ (this.y >>> 4);
        for (int i = 0; i < 64; i++) {
            nextInt2();
        }
    }

    @Override // app.random.Random2
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits; the mask yields 0 when bitCount is 0.
        return nextInt2() >>> (32 - bitCount) & (-bitCount) >> 31;
    }

    @Override // app.random.Random2
    public final int nextInt2() {
        int x = this.x;
        int t = x ^ (x >>> 2);
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int v = this.v;
        this.w = v;
        // The five words shift down by one, the new v mixes old x with old v, and a counter
        // stepping by 362437 is added to the output.
        return (this.v = t ^ (t << 1) ^ v ^ (v << 4)) + (this.addend += 362437);
    }
}
