/*
 * Stand-in: BouncyCastle internal role (WNafPreCompInfo, under StateCopier's names: version = width,
 * values = preComp, secondaryValues = preCompNeg, refCount = promotionCountdown, extra = twice) of
 * StateCopier (WNafUtil.precomputeWithPointMap's callback), a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

public class StateSnapshot implements MarkerInterface3 {
    public int refCount = 4;
    public int version = -1;
    /** The odd multiples P, 3P, 5P, ... */
    public FieldElement[] values;
    /** Their negations. */
    public FieldElement[] secondaryValues;
    /** 2P. */
    public FieldElement extra;
}
