package app.syleren;

import android.view.animation.AnimationUtils;

/**
 * Stand-in: appcompat internal role (AutoScrollHelper's clamped scroller) of ListAutoScroller that
 * nothing in the app builds or calls; here so that class compiles. The scroll speed ramps up over
 * rampUpDuration from startTime and, once stopped at lastTime, ramps down over effectiveRampDown.
 */
public final class ScrollState {
    public long startTime;
    /** When the stop was asked for; -1 while scrolling goes on. */
    public long lastTime;
    /** When the last delta was computed. */
    public long accumulated;
    public int rampUpDuration;
    public int rampDownDuration;
    public int effectiveRampDown;
    /** The ramp value at the stop. */
    public float stepSize;
    public float targetVelocityX;
    public float targetVelocityY;
    public int deltaX;
    public int deltaY;

    private static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    /** The ramp value at the time: 0 to 0.5 while ramping up, then up to 1 while ramping down. */
    public final float computeDistance(long now) {
        if (now < this.startTime) {
            return 0.0f;
        }
        if (this.lastTime < 0 || now < this.lastTime) {
            return clamp((now - this.startTime) / (float) this.rampUpDuration, 0.0f, 1.0f) * 0.5f;
        }
        float stop = this.stepSize;
        return (1.0f - stop) + (stop * clamp((now - this.lastTime) / (float) this.effectiveRampDown, 0.0f, 1.0f));
    }

    /**
     * Nothing in this stub sets lastTime, effectiveRampDown or stepSize after start;
     * AutoScrollHelper's scroller sets them in requestStop from the stop time and the current ramp
     * value.
     */
    public final void start() {
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.lastTime = -1L;
        this.accumulated = this.startTime;
        this.stepSize = 0.5f;
        this.deltaX = 0;
        this.deltaY = 0;
    }

    public final boolean isFinished() {
        return this.lastTime > 0 && AnimationUtils.currentAnimationTimeMillis() > this.lastTime + this.effectiveRampDown;
    }

    public final void computeScrollDelta() {
        if (this.accumulated == 0L) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        float value = computeDistance(now);
        float scale = (value * 4.0f) + ((-4.0f) * value * value);
        long elapsed = now - this.accumulated;
        this.accumulated = now;
        this.deltaX = (int) (elapsed * scale * this.targetVelocityX);
        this.deltaY = (int) (elapsed * scale * this.targetVelocityY);
    }
}
