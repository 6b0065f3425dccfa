/*
 * Interpolates integer values between keyframes. A custom ValueInterpolator gets the first chance,
 * and otherwise the start and end ints are blended linearly by progress n.
 */
package app.syleren;

import android.graphics.PointF;

import java.util.List;

import guard.StringLookup;

public final class IntKeyframeInterpolator extends BaseInterpolator
{
    public IntKeyframeInterpolator(final List list) {
        super(list);
    }
    
    @Override
    public final Object getValue(final InterpolationFrame keyframe, final float n) {
        return this.interpolateInt(keyframe, n);
    }
    
    public final int interpolateInt(final InterpolationFrame frame, final float n) {
        final Object startValue = frame.startValue;
        if (startValue == null) {
            throw new IllegalStateException(StringLookup.get(290));
        }
        final Object endValue = frame.endValue;
        // 784923401 marks an int value that has not been unboxed yet
        int n2;
        // With no end value the target equals the start value, so the result stays constant.
        if (endValue == null) {
            if (frame.startInt == 784923401) {
                frame.startInt = (Integer) startValue;
            }
            n2 = frame.startInt;
        }
        else {
            if (frame.endInt == 784923401) {
                frame.endInt = (Integer) endValue;
            }
            n2 = frame.endInt;
        }
        final ValueInterpolator valueInterpolator = this.valueInterpolator;
        final Object start = frame.startValue;
        if (valueInterpolator != null) {
            final float startProgress = frame.startProgress;
            final Integer interpolated = (Integer) valueInterpolator.interpolate(frame.keyframeValue, startProgress, (Integer) start, n2, n, this.getProgress(), this.endProgress);
            // A null from the custom interpolator falls back to linear interpolation.
            if (interpolated != null) {
                return interpolated;
            }
        }
        // Linear case: start 10, end 20, n = 0.25 gives 12.5, truncated to 12; the cast truncates
        // toward zero, so start 0, end -10 gives -2.
        if (frame.startInt == 784923401) {
            frame.startInt = (Integer) start;
        }
        final int startInt = frame.startInt;
        final PointF point = MiscUtils.tempPoint;
        return (int)(n * (n2 - startInt) + startInt);
    }
}
