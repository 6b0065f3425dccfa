/*
 * Evaluates a list-valued keyframe at a progress value. When an interpolator is set it defers to
 * that interpolator; otherwise it snaps between the keyframe's start and end values.
 */
package app.syleren;

import java.util.List;

public final class ListKeyframeEvaluator extends ItemListBase {

    @Override
    public final Object evaluate(KeyframeValue keyframe, float progress) {
        ValueInterpolator interpolator = this.interpolator;
        Object start = keyframe.start;
        FrameValue value;
        if (interpolator != null) {
            Float endFraction = keyframe.endFraction;
            // A keyframe without an end fraction uses Float.MAX_VALUE, and a missing end value
            // falls back to the start value.
            float endFrame = endFraction == null ? Float.MAX_VALUE : endFraction.floatValue();
            FrameValue startValue = (FrameValue) start;
            Object end = keyframe.end;
            FrameValue endValue = end == null ? startValue : (FrameValue) end;
            float currentProgress = startProgress();
            float factor = this.factor;
            value = (FrameValue) interpolator.interpolate(keyframe.startFraction, endFrame, startValue, endValue, progress, currentProgress, factor);
        } else {
            // Without an interpolator the start value holds for every progress below exactly 1.0;
            // for example, progress 0.99 still returns start.
            if (progress == 1.0F) {
                Object end = keyframe.end;
                if (end != null) {
                    return (FrameValue) end;
                }
            }
            value = (FrameValue) start;
        }
        return value;
    }

    public ListKeyframeEvaluator(List keyframes) {
        super(keyframes);
    }
}
