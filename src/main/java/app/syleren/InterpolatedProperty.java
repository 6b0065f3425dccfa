/*
 * Base for a timed property that keeps a type code, a duration and a raw position set by the
 * caller, and reports that position through the interpolator.
 */
package app.syleren;

import android.view.animation.Interpolator;

public abstract class InterpolatedProperty {
    public final int type;
    public final Interpolator interpolator;
    public float position;
    public final long duration;

    public InterpolatedProperty(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return this.duration;
    }

    /**
     * With no interpolator the raw position is returned as it stands. This method does not clamp,
     * so a position outside 0..1 passes through unchanged.
     */
    public float getInterpolatedPosition() {
        if (this.interpolator != null) {
            return this.interpolator.getInterpolation(this.position);
        }
        return this.position;
    }

    public int getType() {
        return this.type;
    }

    public void setPosition(float position) {
        this.position = position;
    }
}
