/*
 * Turns an animation fraction into progress split into mStepCount equal slices, one per duration
 * in mSteps; within a slice, progress grows by the time spent in it divided by mTotalTime.
 */
package app.syleren;

import android.animation.TimeInterpolator;

public final class StepInterpolator implements TimeInterpolator {
    public int[] mSteps;
    public int mStepCount;
    public int mTotalTime;

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // Fraction to elapsed time units, rounded to nearest.
        int elapsed = (int) ((f * this.mTotalTime) + 0.5f);
        int count = this.mStepCount;
        int[] steps = this.mSteps;
        // find the step the elapsed time falls into, keeping the time left within it
        int step;
        for (step = 0; step < count; step++) {
            int length = steps[step];
            if (elapsed < length) {
                break;
            }
            elapsed -= length;
        }
        // For steps {100, 300}, total 400 and f = 0.5: elapsed 200 passes step 0 leaving 100 and
        // stops in step 1, giving 1/2 + 100/400 = 0.75; if elapsed outlasts every step, the result
        // is exactly 1.
        return (float) step / count + (step < count ? (float) elapsed / this.mTotalTime : 0.0f);
    }
}
