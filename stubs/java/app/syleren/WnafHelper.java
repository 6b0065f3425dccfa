/*
 * Stand-in: BouncyCastle internal role (WNafUtil) of EndoMultiplier (BC's GLVMultiplier),
 * a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 * Window sizes and the wNAF recoding are bcprov's. The table of a point is built here, plainly
 * (SheetState's curve role is the library's caching form of it, but it is still left out of the build).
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
        // 2^(width-2) odd multiples P, 3P, 5P, ... for a width clamped to 2..16
        int width = Math.max(2, Math.min(16, minWidth));
        int count = 1 << (width - 2);
        CurvePoint[] preComp = new CurvePoint[count];
        preComp[0] = p.normalize();
        CurvePoint twice = p.twice();
        for (int i = 1; i < count; i++) {
            preComp[i] = preComp[i - 1].add(twice);
        }
        p.curve.normalizeAll(preComp, 0, count, null);
        // Negations are always built; bcprov's WNafUtil.precompute builds them only when
        // includeNegated is set.
        CurvePoint[] preCompNeg = new CurvePoint[count];
        for (int i = 0; i < count; i++) {
            preCompNeg[i] = preComp[i].negate();
        }
        return new WnafTables(width, preComp, preCompNeg, 4, twice);
    }
}
