/*
 * Stand-in: BouncyCastle internal role (ECDomainParameters: curve, base point G, order n, cofactor h,
 * seed) of BaseRequest and ConfiguredRequest, a copy of the library that nothing in the app builds
 * or calls; here so that those classes compile.
 */
package app.syleren;

import java.math.BigInteger;

public class BaseEcPoint {
    /** The curve. */
    public final Curve2 source;
    /** The base point G. */
    public final FieldElement target;
    /** The order n of G. */
    public final BigInteger scope;
    /** The cofactor h. */
    public final BigInteger owner;
    /** The seed the curve was generated from, or null. */
    public final byte[] items;

    public BaseEcPoint(Curve2 curve, FieldElement g, BigInteger n, BigInteger h, byte[] seed) {
        // The arguments are stored as given. BouncyCastle's ECDomainParameters rejects a null
        // curve or order and validates G.
        this.source = curve;
        this.target = g;
        this.scope = n;
        this.owner = h;
        this.items = seed;
    }

    /** The parameters that an X9ECParameters holds. */
    public BaseEcPoint(SecondaryValue x9) {
        this(x9.curve, x9.g, x9.n, x9.h, x9.seed);
    }
}
