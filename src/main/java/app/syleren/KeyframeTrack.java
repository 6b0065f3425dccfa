/*
 * Tracks which Lottie keyframe covers the current animation progress. updateProgress keeps the
 * current frame while progress stays inside its start–end range, and otherwise asks findFrame for
 * a new one. isCachedFraction lets callers skip recomputing when neither the frame nor the
 * fraction has changed since the previous call. The list must hold at least one keyframe.
 */
package app.syleren;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class KeyframeTrack implements Track {
    public Keyframe currentFrame;
    public final List keyframes;
    /**
     * Together with the null previousFrame, this makes the first isCachedFraction call a miss.
     */
    public float lastFraction = -1.0F;
    public Keyframe previousFrame = null;

    public KeyframeTrack(List keyframes) {
        super();
        this.keyframes = keyframes;
        // Runs while currentFrame is still null, so the skip test in findFrame's loop excludes
        // nothing.
        this.currentFrame = this.findFrame(0.0F);
    }

    public final Keyframe findFrame(float progress) {
        List keyframes = this.keyframes;
        // An empty list fails here because get(-1) is out of bounds.
        Keyframe last = (Keyframe)keyframes.get(keyframes.size() - 1);
        if (progress >= last.getStartProgress()) {
            return last;
        } else {
            // Scans the middle frames from the end down; index 0 is never tested and is the
            // fallback. Example: frames starting at 0, 0.3 and 0.6 with progress 0.45: 0.45 is
            // below 0.6, so index 1, covering 0.3 up to 0.6, is checked and returned.
            for(int i = keyframes.size() - 2; i >= 1; --i) {
                Keyframe frame = (Keyframe)keyframes.get(i);
                // The currentFrame test only skips a frame that updateProgress has already found
                // to be out of range.
                if (this.currentFrame != frame && progress >= frame.getStartProgress() && progress < frame.getEndProgress()) {
                    return frame;
                }
            }

            return (Keyframe)keyframes.get(0);
        }
    }

    @Override
    public final float getEndProgress() {
        List keyframes = this.keyframes;
        return ((Keyframe)keyframes.get(keyframes.size() - 1)).getEndProgress();
    }

    @Override
    public final Keyframe getCurrentFrame() {
        return this.currentFrame;
    }

    @Override
    public final float getStartProgress() {
        return ((Keyframe)this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final boolean isCachedFraction(float fraction) {
        boolean isCacheable = true;
        // A miss records the current frame and fraction, so an identical next call returns true.
        if (this.previousFrame != this.currentFrame || this.lastFraction != fraction) {
            isCacheable = false;
            this.previousFrame = this.currentFrame;
            this.lastFraction = fraction;
        }

        return isCacheable;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean updateProgress(float newProgress) {
        Keyframe current = currentFrame;
        boolean inRange = false;
        // Start is inclusive and end is exclusive, so progress equal to a frame's end moves on to
        // another frame.
        if (newProgress >= current.getStartProgress() && newProgress < current.getEndProgress()) {
            inRange = true;
        }

        if (inRange) {
            // Inside the range, the value only changes if the frame is not static.
            return !currentFrame.isStatic();
        } else {
            currentFrame = findFrame(newProgress);
            // Leaving the range always reports a change, even when findFrame returns the same
            // frame, such as the last frame for progress past its end.
            return true;
        }
    }
}
