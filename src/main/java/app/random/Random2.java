/*
 * Base for the random sources. Subclasses supply nextBits and nextInt2, and nextIntRange builds a
 * uniform value in [from, until) from them. The static block picks one shared implementation that
 * DefaultRandom delegates to.
 */
package app.random;

import platform.PlatformVersion;

import errors.ErrorMessages;

import fallback.FallbackRandom;

public abstract class Random2 {

    public static final AbstractRandom implementation;

    public Random2() {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public int nextIntRange(int from, int until) {
        int result;
        if (until > from) {
            int range = until - from;
            // The range overflowed int, for example from -2e9 to 2e9, so full ints are drawn until
            // one lands inside. MIN_VALUE is left out here because it equals 2^31, a power of two
            // handled below with 31 bits.
            if (range <= 0 && range != Integer.MIN_VALUE) {
                while (true) {
                    int candidate = nextInt2();
                    if (from <= candidate && until > candidate) {
                        return candidate;
                    }
                }
            } else if (((-range) & range) == range) {
                // For a power of two, range 8 has 28 leading zeros, so 3 bits give 0..7 with no
                // rejection.
                result = nextBits(31 - Integer.numberOfLeadingZeros(range));
            } else {
                int bits;
                do {
                    bits = nextInt2() >>> 1;
                    result = bits % range;
                } while ((range - 1) + (bits - result) < 0);
            }
            return from + result;
        }
        // An empty or inverted range such as [5, 5) is reported through ErrorMessages.fail; 0 is
        // returned if that call returns.
        ErrorMessages.fail("Random range is empty: [", from, ", ", until, ").");
        return 0;
    }

    public Random2(int marker) {
    }

    static {
        // A known SDK version below 34 uses the thread-local Random, anything else the fallback.
        Integer sdkVersion = PlatformVersion.sdkVersion;
        boolean usePlatform = false;
        if (sdkVersion != null && sdkVersion.intValue() < 34) {
            usePlatform = true;
        }
        implementation = usePlatform ? new PlatformRandom() : new FallbackRandom();
    }
}
