// Stand-in: Lottie's AnimatableFloatValue (served: com.airbnb.lottie.model.animatable) under the name
// that ShapeDataParser2 (a copy of Lottie's AnimatablePathValueParser that nothing in the app builds
// or calls) and SchemaUtil.parseFloat give it; here so that they compile. The served class does the
// work.
package app.syleren;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

import java.util.List;

public class FloatValue extends AnimatableFloatValue {
    /** The float keyframes: served Lottie keyframes of Float (KeyframeValue). */
    @SuppressWarnings("unchecked")
    public FloatValue(List keyframes) {
        super(keyframes);
    }
}
