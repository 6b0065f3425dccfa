/*
 * Stand-in: BouncyCastle internal role (ECAlgorithms.implShamirsTrickWNaf over precomputed tables) of
 * EndoMultiplier (BC's GLVMultiplier), a copy of the library that nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

public final class EcPointUtils {
    private EcPointUtils() {
    }

    /**
     * Sums the two wNAF multiplications k * P + l * Q in one pass from the top digit: each digit d
     * adds the table entry |d| / 2 of P (or of -P for a negative d), then the sum doubles.
     */
    public static CurvePoint sumOfWnafMultiplies(CurvePoint[] preCompP, CurvePoint[] preCompNegP, byte[] wnafP,
            CurvePoint[] preCompQ, CurvePoint[] preCompNegQ, byte[] wnafQ) {
        int length = Math.max(wnafP.length, wnafQ.length);
        CurvePoint infinity = preCompP[0].curve.getInfinity();
        CurvePoint result = infinity;
        int zeroes = 0;
        for (int i = length - 1; i >= 0; --i) {
            int digitP = i < wnafP.length ? wnafP[i] : 0;
            int digitQ = i < wnafQ.length ? wnafQ[i] : 0;
            if ((digitP | digitQ) == 0) {
                ++zeroes;
                continue;
            }
            CurvePoint sum = infinity;
            if (digitP != 0) {
                sum = sum.add((digitP < 0 ? preCompNegP : preCompP)[Math.abs(digitP) >>> 1]);
            }
            if (digitQ != 0) {
                sum = sum.add((digitQ < 0 ? preCompNegQ : preCompQ)[Math.abs(digitQ) >>> 1]);
            }
            if (zeroes > 0) {
                result = result.timesPow2(zeroes);
                zeroes = 0;
            }
            result = result.twice().add(sum);
        }
        if (zeroes > 0) {
            result = result.timesPow2(zeroes);
        }
        return result;
    }
}
