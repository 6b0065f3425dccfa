/*
 * Stand-in: BouncyCastle internal role (WNafPreCompInfo, under EndoMultiplier's names) of
 * EndoMultiplier (BC's GLVMultiplier), a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 * It is a StateSnapshot with the same tables, so that StateCopier maps it, and StateCopier hands its
 * mapped copies back as one (EndoMultiplier reads them under these names).
 */
package app.syleren;

import java.util.Arrays;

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

    /** The tables of a filled snapshot (its values are points), under both sets of names. */
    public WnafTables(StateSnapshot snapshot) {
        this(snapshot.version, Arrays.copyOf(snapshot.values, snapshot.values.length, CurvePoint[].class),
                Arrays.copyOf(snapshot.secondaryValues, snapshot.secondaryValues.length, CurvePoint[].class),
                snapshot.refCount, snapshot.extra);
    }
}
