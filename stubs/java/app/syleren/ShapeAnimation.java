// Stand-in: Lottie's ShapeKeyframeAnimation (its constructor is package-private in the library) as
// PathContent (a copy of Lottie's ShapeContent that nothing in the app builds or calls) makes it;
// here so that it compiles.
package app.syleren;

import java.util.List;

public class ShapeAnimation extends BaseKeyframeAnimation {
    /** The shape modifiers to apply to the path; null when there are none. */
    public List<ShapeModifier> modifiers;

    public ShapeAnimation(List keyframes) {
        super(keyframes);
    }

    /** The keyframe's start path; the stand-in neither interpolates nor modifies it. */
    @Override
    public Object evaluate(KeyframeValue keyframe, float progress) {
        return keyframe.start;
    }
}
