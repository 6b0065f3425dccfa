// Stand-in: Lottie's Keyframe as ListKeyframeEvaluator (a copy of a Lottie keyframe animation that
// nothing in the app builds or calls) reads it; here so that it compiles. It extends the served
// Keyframe so that the copies of Lottie's parsers (ShapeDataParser2, FrameParser) hand real keyframes
// to the served Lottie models; the fields below are the start values, which the served Keyframe's
// own (mutable) endValue/endFrame may later complete.
package app.syleren;

import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

public class KeyframeValue extends Keyframe<Object> {
    public final Object start;
    public final Object end;
    public final float startFraction;
    /** Null for the last keyframe. */
    public final Float endFraction;

    public KeyframeValue(Object start, Object end, float startFraction, Float endFraction) {
        super((LottieComposition) null, start, end, (Interpolator) null, startFraction, endFraction);
        this.start = start;
        this.end = end;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
    }

    /** A static value: one keyframe for all time (Lottie's Keyframe(T)). */
    public KeyframeValue(Object value) {
        super(value);
        this.start = value;
        this.end = value;
        this.startFraction = startFrame;
        this.endFraction = endFrame;
    }

    /** An animated keyframe whose end frame is set later from the next keyframe (FrameParser). */
    public KeyframeValue(LottieComposition composition, Object start, Object end, Interpolator interpolator,
            float startFrame) {
        super(composition, start, end, interpolator, startFrame, null);
        this.start = start;
        this.end = end;
        this.startFraction = startFrame;
        this.endFraction = null;
    }
}
