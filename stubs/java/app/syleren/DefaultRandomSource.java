// Stand-in: kotlin-stdlib internal role (Random.Default) of RandomSource that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** The default source: everything goes to RandomSource.implementation. */
public final class DefaultRandomSource extends RandomSource {
    @Override
    public int nextBits(int bitCount) {
        return RandomSource.implementation.nextBits(bitCount);
    }

    @Override
    public int nextRawInt() {
        return RandomSource.implementation.nextRawInt();
    }

    @Override
    public int nextIntBelow(int bound) {
        return RandomSource.implementation.nextIntBelow(bound);
    }
}
