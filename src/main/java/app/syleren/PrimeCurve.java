/*
 * Reports itself as non-binary and draws random field elements by rejection sampling.
 */
package app.syleren;

import java.math.BigInteger;
import java.security.SecureRandom;

/** A curve y^2 = x^3 + ax + b over the integers modulo the prime q. */
public abstract class PrimeCurve extends Curve2 {
    public final BigInteger q;

    public PrimeCurve(BigInteger q) {
        this.q = q;
    }

    @Override
    public final boolean isBinary() {
        return false;
    }

    /** A uniformly drawn nonzero element, for blinding. */
    public FieldElement randomFieldElement(SecureRandom random) {
        BigInteger value;
        do {
            value = new BigInteger(q.bitLength(), random);
        } while (value.signum() == 0 || value.compareTo(q) >= 0);
        return fromBigInteger(value);
    }
}
