/*
 * Stores a prime, a generator and a private-value length after checking the length against the
 * prime, and derives the minimum private-value bits. Equality and hashing use p, g and q only, so
 * two groups that differ only in these lengths are equal and hash alike.
 */
package app.syleren;

import java.math.BigInteger;

/**
 * A Diffie-Hellman group: prime p, generator g, the subgroup order q when known (null here), the
 * wanted length of private values in bits (0 = unset) and the minimum bit length of a private
 * value when no length is set (smallFactorBits: 160, or the length when that is shorter).
 */
public final class DhDomainParams {
    private static final int DEFAULT_MINIMUM_LENGTH = 160;

    public final BigInteger prime;
    public final BigInteger generator;
    public final BigInteger subgroupOrder;
    public final int privateKeyLength;
    public final int smallFactorBits;

    public DhDomainParams(BigInteger prime, BigInteger generator, int privateKeyLength) {
        Checks.checkNotNullParameter(prime, "prime");
        Checks.checkNotNullParameter(generator, "generator");
        // 0 means unset and skips the check. Otherwise the length must be below p's bit length, so
        // for a 2048-bit p, 2047 is accepted and 2048 is refused.
        if (privateKeyLength != 0 && privateKeyLength >= prime.bitLength()) {
            throw new IllegalArgumentException("when l value specified, it must be less than bitlength(p)");
        }
        this.prime = prime;
        this.generator = generator;
        this.subgroupOrder = null;
        this.privateKeyLength = privateKeyLength;
        // Worked values: a length of 0 gives 160, 128 gives 128, and 256 gives 160.
        this.smallFactorBits = privateKeyLength == 0 ? DEFAULT_MINIMUM_LENGTH : Math.min(privateKeyLength, DEFAULT_MINIMUM_LENGTH);
    }

    /** Two groups are the same when p, g and q are; the length settings do not matter. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DhDomainParams)) {
            return false;
        }
        DhDomainParams params = (DhDomainParams) other;
        // Null-safe comparison of q: two nulls match, while a null against a value does not.
        if (this.subgroupOrder != null ? !this.subgroupOrder.equals(params.subgroupOrder) : params.subgroupOrder != null) {
            return false;
        }
        return this.prime.equals(params.prime) && this.generator.equals(params.generator);
    }

    @Override
    public int hashCode() {
        // This XOR agrees with equals because it uses only p, g and q and treats a null q as 0.
        return this.prime.hashCode() ^ this.generator.hashCode() ^ (this.subgroupOrder != null ? this.subgroupOrder.hashCode() : 0);
    }
}
