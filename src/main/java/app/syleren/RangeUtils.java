/*
 * Delegates to MathUtils.clamp: a value below min gives min and one above max gives max, so
 * clamp(12, 0, 10) is 10.
 */
package app.syleren;

import androidx.core.math.MathUtils;

/**
 * Clamping of a value into a range, as the drag callbacks bound a dragged view's position: core's
 * MathUtils.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }
}
