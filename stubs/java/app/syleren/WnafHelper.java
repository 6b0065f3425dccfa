/*
 * Stand-in: BouncyCastle internal role (WNafUtil) of EndoMultiplier (BC's GLVMultiplier),
 * a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 * Window sizes and the wNAF recoding are bcprov's; the table of a point is SheetState's (its wNAF
 * precomputation callback), kept by the curve under "bc_wnaf".
 */
package app.syleren;

import org.bouncycastle.math.ec.WNafUtil;

import java.math.BigInteger;

public final class WnafHelper {
    /** BC's default window size cutoffs: width w + 2 above the w-th bit count. */
    public static final int[] windowCutoffs = {13, 41, 121, 337, 897, 2305};

    private WnafHelper() {
    }

    public static int getWindowSize(int bits, int maxWidth, int[] cutoffs) {
        return WNafUtil.getWindowSize(bits, cutoffs, maxWidth);
    }

    public static byte[] generateWindowNaf(int width, BigInteger k) {
        return WNafUtil.generateWindowNaf(width, k);
    }

    /** The odd multiples of p (and their negations) for windows of at least minWidth bits. */
    public static WnafTables precompute(CurvePoint p, int minWidth) {
        PowerCache cache = (PowerCache) p.curve.precompute(p, "bc_wnaf", new SheetState(minWidth, p, p.curve));
        return new WnafTables(cache.level, toPoints(cache.powers), toPoints(cache.altPowers), cache.accesses, cache.last);
    }

    private static CurvePoint[] toPoints(FieldElement[] table) {
        if (table == null) {
            return null;
        }
        CurvePoint[] points = new CurvePoint[table.length];
        System.arraycopy(table, 0, points, 0, table.length);
        return points;
    }
}
