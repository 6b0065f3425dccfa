// Stand-in: Lottie's AnimatablePathValue (served: com.airbnb.lottie.model.animatable) under the name
// that ShapeDataParser2 (a copy of Lottie's AnimatablePathValueParser that nothing in the app builds
// or calls) gives it; here so that it compiles. The served class does the work.
package app.syleren;

import com.airbnb.lottie.model.animatable.AnimatablePathValue;

import java.util.List;

public class PathValue extends AnimatablePathValue {
    /** The path keyframes: served Lottie keyframes of PointF (PathFrame / KeyframeValue). */
    @SuppressWarnings("unchecked")
    public PathValue(List keyframes) {
        super(keyframes);
    }
}
