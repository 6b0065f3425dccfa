/*
 * Stand-in: BouncyCastle internal role (WTauNafPreCompInfo: the table of tau-adic multiples kept for a
 * point) of PrecomputedMultiplier, a copy of the library that nothing in the app builds or calls; here
 * so that that class compiles.
 */
package app.syleren;

public final class PointTable implements PrecomputationInfo {
    /** The odd multiples 1P, 3P, 5P, ... at index k/2. */
    public CurvePoint[] points;
}
