/*
 * Mutable holder grouping a Rational ratio with integer width, height and flags.
 */
package app.syleren;

import android.util.Rational;

public final class AspectRatioInfo {
    public Rational ratio;
    public int width;
    public int height;
    public int flags;
}
