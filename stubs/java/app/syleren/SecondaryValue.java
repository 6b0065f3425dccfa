/*
 * Stand-in: BouncyCastle internal role (X9ECParameters: an EC domain as an ASN.1 object) of
 * BaseRequest and Asn1Wrapper, a copy of the library that nothing in the app builds or calls; here so
 * that those classes compile. Abstract: nothing constructs it.
 */
package app.syleren;

import java.math.BigInteger;

public abstract class SecondaryValue extends ByteSerializable {
    public final Curve2 curve;
    public final FieldElement g;
    public final BigInteger n;
    public final BigInteger h;
    public final byte[] seed;

    protected SecondaryValue(Curve2 curve, FieldElement g, BigInteger n, BigInteger h, byte[] seed) {
        this.curve = curve;
        this.g = g;
        this.n = n;
        this.h = h;
        this.seed = seed;
    }
}
