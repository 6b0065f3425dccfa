/*
 * Wraps exactly one Lottie keyframe, the first of the list passed in, and answers all progress
 * queries from it alone.
 */
package app.syleren;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class ProgressKeyframes implements KeyframesWrapper {
    /**
     * Starts at -1, so the first setProgress with any other value reports a change.
     */
    public float lastProgress = -1.0f;
    public final Object keyframe;

    public ProgressKeyframes(List keyframes) {
        // Only index 0 is read: an empty list throws IndexOutOfBoundsException, and any further
        // keyframes are ignored.
        this.keyframe = (Keyframe) keyframes.get(0);
    }

    @Override
    public final float getEndProgress() {
        return ((Keyframe) this.keyframe).getEndProgress();
    }

    @Override
    public final Keyframe getKeyframe() {
        return (Keyframe) this.keyframe;
    }

    @Override
    public final float getStartProgress() {
        return ((Keyframe) this.keyframe).getStartProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isValidAt(float progress) {
        // Ignores the progress argument; the answer depends only on whether the keyframe is
        // static.
        return !((Keyframe) this.keyframe).isStatic();
    }

    @Override
    public final boolean setProgress(float progress) {
        // Returns true when progress repeats the last value, for example 0.5 then 0.5 gives false
        // then true; a new value is stored and gives false.
        if (this.lastProgress == progress) {
            return true;
        }
        this.lastProgress = progress;
        return false;
    }
}
