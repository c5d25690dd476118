// Stand-in for the Kotlin stdlib's PlatformThreadLocalRandom (fallback.FallbackRandom).
package fallback;

import app.random.AbstractRandom;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class FallbackRandom extends AbstractRandom {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
