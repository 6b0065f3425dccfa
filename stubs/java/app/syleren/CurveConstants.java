/*
 * Stand-in: BouncyCastle internal role (Tnaf's recoding tables of the tau-adic window NAF, width 4) of
 * PrecomputedMultiplier, a copy of the library that nothing in the app builds or calls; here so that
 * that class compiles. The tables are the library's alpha0Tnaf (a = 0) and alpha1Tnaf (a = 1).
 */
package app.syleren;

import java.math.BigInteger;

public final class CurveConstants {
    /** Recodings of alpha_u for a = 0, odd indices only. */
    public static final byte[][] recodingA = {null, {1}, null, {-1, 0, 1}, null, {1, 0, 1}, null, {-1, 0, 0, 1}};
    /** Recodings of alpha_u for a = 1, odd indices only. */
    public static final byte[][] recodingB = {null, {1}, null, {-1, 0, 1}, null, {1, 0, 1}, null, {-1, 0, 0, -1}};
    /**
     * A value of the role that R8 merged in here; the only reader (PrecomputedMultiplier) does not
     * use it, and nothing here gives it a value.
     */
    public static final BigInteger order = null;

    private CurveConstants() {
    }
}
