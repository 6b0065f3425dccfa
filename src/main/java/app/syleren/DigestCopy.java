/*
 * Keeps a fixed copy of a Keccak digest's strength, name and state lanes, so the digest can be
 * restored or compared later.
 */
package app.syleren;

/**
 * A snapshot of a Keccak digest (ShakeDigest.copy): its strength in bits, its algorithm name and a
 * copy of its 25 state lanes, taken so later input to the digest leaves the snapshot unchanged.
 */
public final class DigestCopy implements Marker {
    public final int bitLength;
    public final String algorithmName;
    public final long[] state;

    public DigestCopy(int bitLength, String algorithmName, long[] state) {
        Checks.checkNotNullParameter(algorithmName, "algorithmName");
        Checks.checkNotNullParameter(state, "state");
        this.bitLength = bitLength;
        this.algorithmName = algorithmName;
        // Cloned, so later writes to the caller's array leave this copy unchanged.
        this.state = state.clone();
    }
}
