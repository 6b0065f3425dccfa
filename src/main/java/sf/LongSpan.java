/*
 * Immutable pair of long bounds; the constructor names mark both ends inclusive.
 */
package sf;

public final class LongSpan {
    public final long start;
    public final long end;

    public LongSpan(long startInclusive, long endInclusive) {
        this.start = startInclusive;
        this.end = endInclusive;
    }
}
