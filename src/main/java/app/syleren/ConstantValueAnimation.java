/*
 * Keyframe animation without keyframes that yields one fixed value. That value is still passed
 * through the binding's resolver with the current progress, so the binding can still shape what is
 * returned.
 */
package app.syleren;

import java.util.Collections;

public final class ConstantValueAnimation extends KeyframeAnimationBase {
    public final Object value;

    public ConstantValueAnimation(ActionHistoryBinding binding, Object constantValue) {
        // The keyframe list is empty because the value never changes.
        super(Collections.emptyList());
        setBinding(binding);
        value = constantValue;
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final void dispose() {
        // The superclass dispose runs only while a callback is set.
        if (this.callback != null) {
            super.dispose();
        }
    }

    @Override
    public final float getSpeed() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        ActionHistoryBinding binding = this.callback;
        float progress = this.progress;
        Object constant = this.value;
        // The constant is passed as both the start and the end value, with 0 for both frame times
        // and the current progress in all three progress slots.
        return binding.resolveValue(0.0f, 0.0f, constant, constant, progress, progress, progress);
    }

    @Override
    public final Object getValue(KeyframeData keyframe, float keyframeProgress) {
        // The keyframe and its progress are ignored, since every keyframe gives the same value.
        return getValue();
    }
}
