package app.syleren;

/*
 * Stand-in: Guava internal role (Hashing.smearedHash of CompactHashing) of CompatUtils that nothing in
 * the app builds or calls; here so that that class compiles.
 */

public final class HashMixing {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    private HashMixing() {
    }

    /** The hash code spread over the low bits, so that power-of-two tables use all of it. */
    public static int smearedHash(Object o) {
        return C2 * Integer.rotateLeft((o == null ? 0 : o.hashCode()) * C1, 15);
    }
}
