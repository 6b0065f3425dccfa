/*
 * Stand-in: BouncyCastle internal role (ECEndomorphism) of EndoMultiplier (BC's GLVMultiplier),
 * a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

public interface CurveEndomorphism {
    /** The map that sends a point to its image under the endomorphism. */
    PointMap getPointMap();
}
