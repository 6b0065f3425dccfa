// Stand-in: kotlin-stdlib internal role (AbstractPlatformRandom) of RandomProvider/RandomSource that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

import java.util.Random;

/** A RandomSource over a platform Random, which the subclass supplies. */
public abstract class RandomSourceBase extends RandomSource {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; 0 bits give 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextRawInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBelow(int bound) {
        return getRandom().nextInt(bound);
    }
}
