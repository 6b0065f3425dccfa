/*
 * Stand-in: BouncyCastle internal role (ECCurve as X9Curve reads it: its coefficients a as x and b
 * as y) of KeyAgreementTask (BC's X9Curve), a copy of the library that nothing in the app builds or
 * calls; here so that that class compiles.
 */
package app.syleren;

public final class PublicPoint {
    public final FieldElement x;
    public final FieldElement y;

    public PublicPoint(FieldElement x, FieldElement y) {
        this.x = x;
        this.y = y;
    }
}
