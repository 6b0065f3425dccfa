/*
 * Stand-in: BouncyCastle internal role (ECCurve.getField(), the FiniteField whose dimension
 * ECAlgorithms.isFpCurve reads) of Curve2 as SheetState's wNAF precomputation reads it, a copy of the
 * library that nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

public final class CurveField {
    private final Curve2 curve;

    public CurveField(Curve2 curve) {
        this.curve = curve;
    }

    /** 1 for a prime field, m for GF(2^m). */
    public int getDimension() {
        return curve.isBinary() ? curve.getFieldSize() : 1;
    }
}
