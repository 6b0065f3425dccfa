/*
 * Stand-in: BouncyCastle internal role (EndoPreCompInfo: a point's image under an endomorphism, kept
 * by the curve under "bc_endo") of EndoMultiplier, a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

public final class EndoTables implements PrecomputationInfo {
    public CurveEndomorphism endomorphism;
    public CurvePoint mappedPoint;
}
