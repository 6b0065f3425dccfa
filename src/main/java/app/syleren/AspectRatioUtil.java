/*
 * Decides whether a camera output size fits a target aspect ratio. It first tries an exact match,
 * then allows a 16-pixel tolerance on whichever side is a multiple of 16. The four constants are
 * common target ratios.
 */
package app.syleren;

import android.util.Rational;
import android.util.Size;

public abstract class AspectRatioUtil {
    public static final Rational RATIO_16_9 = new Rational(16, 9);
    public static final Rational RATIO_9_16 = new Rational(9, 16);
    public static final Rational RATIO_4_3 = new Rational(4, 3);
    public static final Rational RATIO_3_4 = new Rational(3, 4);

    /**
     * A null ratio gives false, and sizes below the minimum matching area pass only the exact
     * test. Example for 16:9: 1920x1088 is not exactly 16:9, and both sides are multiples of 16.
     * 1072*16/9 ≈ 1905.8 lies inside (1904, 1936), so the size matches.
     */
    public static boolean matchesRatio(Size size, Rational rational) {
        if (rational == null) {
            return false;
        }
        if (rational.equals(new Rational(size.getWidth(), size.getHeight()))) {
            return true;
        }
        if (size.getWidth() * size.getHeight() < CameraSizeUtils.area(CameraSizeUtils.MIN_MATCHING_SIZE)) {
            return false;
        }
        int width = size.getWidth();
        int height = size.getHeight();
        // Inverted ratio, used to predict height from width.
        Rational rational2 = new Rational(rational.getDenominator(), rational.getNumerator());
        // sizes aligned to 16 may have been padded, so also try one step of 16 smaller
        if (width % 16 == 0 && height % 16 == 0) {
            return isWithinRatioTolerance(Math.max(0, height - 16), width, rational) || isWithinRatioTolerance(Math.max(0, width - 16), height, rational2);
        }
        if (width % 16 == 0) {
            return isWithinRatioTolerance(height, width, rational);
        }
        return height % 16 == 0 && isWithinRatioTolerance(width, height, rational2);
    }

    /**
     * Precondition: i2 is a multiple of 16. Returns true when i scaled by the ratio falls strictly
     * inside (i2 - 16, i2 + 16), with the lower bound clamped at 0.
     */
    public static boolean isWithinRatioTolerance(int i, int i2, Rational rational) {
        Require.checkArgument(i2 % 16 == 0);
        double numerator = (double) (rational.getNumerator() * i) / rational.getDenominator();
        return numerator > ((double) Math.max(0, i2 + (-16))) && numerator < ((double) (i2 + 16));
    }
}
