/*
 * Builds, for a curve point, a table of its odd multiples 1P, 3P, 5P and so on, or keeps a
 * PointTable already present. Each multiple is rebuilt by double-and-add from a signed-digit row
 * of a fixed recoding table chosen by variant, then all entries are normalized together.
 */
package app.syleren;

import java.math.BigInteger;

public final class PrecomputedMultiplier implements PrecomputationCallback
{
    public final CurvePoint point;
    public final byte variant;

    public PrecomputedMultiplier(CurvePoint point, byte variant)
    {
        this.point = point;
        this.variant = variant;
    }

    @Override
    public final PrecomputationInfo precompute(PrecomputationInfo preCompExt)
    {
        if (preCompExt instanceof PointTable)
        {
            // An existing PointTable is returned as is, so the table is built only once per cached
            // info.
            return preCompExt;
        }

        PointTable positiveRecoding = new PointTable();
        positiveRecoding.points = null;

        BigInteger order = CurveConstants.order;

        final CurvePoint negP = (CurvePoint)point.negate();
        final byte[][] wnafPreCompP;
        if (this.variant == 0)
        {
            wnafPreCompP = CurveConstants.recodingA;
        }
        else
        {
            wnafPreCompP = CurveConstants.recodingB;
        }

        // Only odd indices are built, so a recoding table of length 8 gives 4 points: 1P, 3P, 5P,
        // 7P, each stored at index k/2.
        int count = (wnafPreCompP.length + 1) >>> 1;
        CurvePoint[] preCompNeg = new CurvePoint[count];
        preCompNeg[0] = point;

        int interval = wnafPreCompP.length;
        int neg = 3;
        final Curve2 curve = point.curve;

        // Each odd entry is built from its signed digit recoding (most significant digit last)
        while (neg < interval)
        {
            // Row k fills slot k/2: row 3 goes to slot 1, row 5 to slot 2; row 1 is never read, as
            // slot 0 is the point itself.
            int i = neg >>> 1;

            final byte[] wnafPreCompI = wnafPreCompP[neg];
            CurvePoint nextNeg = (CurvePoint)curve.getInfinity();
            int wnafPreCompILength = wnafPreCompI.length - 1;
            int i2WNaf = 0;
            // Only the sign of each digit is used: row {-1, 0, 1} scanned from its end gives P,
            // then P*4 - P = 3P.
            for (; wnafPreCompILength >= 0; wnafPreCompILength--)
            {
                i2WNaf += 1;
                final byte b = wnafPreCompI[wnafPreCompILength];
                if (b != 0)
                {
                    nextNeg = (CurvePoint)nextNeg.timesPow2(i2WNaf).add((b > 0) ? point : negP);
                    i2WNaf = 0;
                }
            }
            // Zero digits at the start of the row still double the result once each after the last
            // addition.
            if (i2WNaf > 0)
            {
                nextNeg = nextNeg.timesPow2(i2WNaf);
            }

            preCompNeg[i] = nextNeg;
            neg += 2;
        }

        // Brings every entry of the table to normalized form in one call.
        curve.normalizeAll(preCompNeg, 0, count, null);

        positiveRecoding.points = preCompNeg;

        return positiveRecoding;
    }
}
