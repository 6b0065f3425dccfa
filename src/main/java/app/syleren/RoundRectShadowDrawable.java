/*
 * Static helpers that size the shadow padding of a rounded rectangle from shadow size f and corner
 * radius f10.
 */
package app.syleren;

import android.graphics.drawable.Drawable;

public abstract class RoundRectShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    public static float computeMaxOffset(float f, float f10, boolean z10) {
        if (z10) {
            // With f = 4, f10 = 10 and z10 true: 10 × 0.2929 + 6 ≈ 8.93.
            return (float) ((f10 * (1.0d - COS_45)) + (f * 1.5f));
        }
        return f * 1.5f;
    }

    public static float computeOffset(float f, float f10, boolean z10) {
        return z10 ? (float) ((f10 * (1.0d - COS_45)) + f) : f;
    }
}
