/*
 * CornerSize that scales with the shape: the corner size is a fixed fraction of the shorter side
 * of the bounds.
 */
package app.syleren;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float fraction;

    public RelativeCornerSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // For bounds 200 by 100 and a fraction of 0.5, the shorter side of 100 gives a corner of
        // 50.
        return Math.min(bounds.width(), bounds.height()) * this.fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize)) {
            return false;
        }
        RelativeCornerSize other = (RelativeCornerSize) obj;
        // Two instances are equal when their fraction fields compare equal with ==. hashCode
        // hashes the same boxed fraction.
        return this.fraction == other.fraction;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }
}
