/*
 * Stand-in: BouncyCastle internal role (ScaleXPointMap) of EndoMultiplier and StateCopier (BC's
 * GLVMultiplier and WNafUtil.precomputeWithPointMap), a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

public final class PointMap {
    /** The scale that x is multiplied by. */
    public final FieldElement context;

    public PointMap(FieldElement scale) {
        this.context = scale;
    }

    public CurvePoint map(CurvePoint p) {
        return p.scaleX(context);
    }
}
