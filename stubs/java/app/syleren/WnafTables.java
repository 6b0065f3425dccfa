/*
 * Stand-in: BouncyCastle internal role (WNafPreCompInfo, under EndoMultiplier's names) of
 * EndoMultiplier (BC's GLVMultiplier), a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 * It is a StateSnapshot with the same tables, so that StateCopier maps it.
 */
package app.syleren;

public final class WnafTables extends StateSnapshot {
    public final int width;
    public final CurvePoint[] preComp;
    public final CurvePoint[] preCompNeg;

    public WnafTables(int width, CurvePoint[] preComp, CurvePoint[] preCompNeg, int refCount, FieldElement twice) {
        this.width = width;
        this.preComp = preComp;
        this.preCompNeg = preCompNeg;
        this.version = width;
        this.values = preComp;
        this.secondaryValues = preCompNeg;
        this.refCount = refCount;
        this.extra = twice;
    }
}
