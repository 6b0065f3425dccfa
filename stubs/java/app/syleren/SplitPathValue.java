// Stand-in: Lottie's AnimatableSplitDimensionPathValue (served: com.airbnb.lottie.model.animatable)
// under the name that ShapeDataParser2 (a copy of Lottie's AnimatablePathValueParser that nothing in
// the app builds or calls) gives it; here so that it compiles. The served class does the work.
package app.syleren;

import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;

public class SplitPathValue extends AnimatableSplitDimensionPathValue {
    /** Either value may be null when the JSON had no such field. */
    public SplitPathValue(FloatValue first, FloatValue second) {
        super(first, second);
    }
}
