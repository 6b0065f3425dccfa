// Stand-in: kotlin-stdlib internal role (PlatformThreadLocalRandom) of RandomSource that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The current thread's ThreadLocalRandom. */
public final class ThreadLocalRandomSource extends RandomSourceBase {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
