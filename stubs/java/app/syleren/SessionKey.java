/*
 * Stand-in: BouncyCastle internal role (ECPoint as X9ECPoint uses it: normalize, getEncoded) of
 * SessionKeyHolder, a copy of the library that nothing in the app builds or calls; here so that that
 * class compiles. CurvePoint implements it.
 */
package app.syleren;

public interface SessionKey {
    /** The same point in affine form. */
    SessionKey toSessionKey();

    /** The point's X9.62 encoding. */
    byte[] encoded();
}
