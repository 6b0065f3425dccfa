/*
 * Stand-in: BouncyCastle internal role (WNafPreCompInfo, under SheetState's names: level = width,
 * baseLevel = confWidth, powers = preComp, altPowers = preCompNeg, accesses = promotionCountdown,
 * last = twice) of SheetState (WNafUtil.precompute's callback), a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

public final class PowerCache implements MarkerInterface3 {
    public int accesses = 4;
    public int baseLevel = -1;
    public int level = -1;
    /** The odd multiples P, 3P, 5P, ... */
    public FieldElement[] powers;
    /** Their negations. */
    public FieldElement[] altPowers;
    /** 2P. */
    public FieldElement last;
}
