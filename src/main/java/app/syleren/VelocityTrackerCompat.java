/*
 * Static pass-throughs to VelocityTracker's axis queries: the velocity for an axis, the velocity
 * for an axis and pointer id, and whether an axis is supported.
 */
package app.syleren;

import android.view.VelocityTracker;

public abstract class VelocityTrackerCompat {
    public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getAxisVelocity(i);
    }

    public static float getAxisVelocityForPointer(VelocityTracker velocityTracker, int i, int i2) {
        return velocityTracker.getAxisVelocity(i, i2);
    }

    public static boolean isAxisSupported(VelocityTracker velocityTracker, int i) {
        return velocityTracker.isAxisSupported(i);
    }
}
