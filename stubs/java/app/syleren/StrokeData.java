// Stand-in: Lottie's ShapeStroke model as SolidStrokeContent (a copy of Lottie's StrokeContent that
// nothing in the app builds or calls) reads it; here so that it compiles.
package app.syleren;

import java.util.List;

public class StrokeData {
    public final String name;
    public final boolean hidden;
    /** Line cap type: BUTT, ROUND, SQUARE by ordinal. */
    public final Enum capType;
    /** Line join type: MITER, ROUND, BEVEL by ordinal. */
    public final Enum joinType;
    public final float miterLimit;
    /** Opacity 0..100 (an animatable integer value). */
    public final Object opacity;
    /** Stroke width (an animatable float value). */
    public final Object width;
    /** Dash lengths (animatable float values); empty for a solid line. */
    public final List dashPattern;
    /** Dash offset (an animatable float value), or null. */
    public final Object dashOffset;
    public final ColorValue color;

    public StrokeData(String name, boolean hidden, Enum capType, Enum joinType, float miterLimit,
            Object opacity, Object width, List dashPattern, Object dashOffset, ColorValue color) {
        this.name = name;
        this.hidden = hidden;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.opacity = opacity;
        this.width = width;
        this.dashPattern = dashPattern;
        this.dashOffset = dashOffset;
        this.color = color;
    }

    /** Lottie's AnimatableColorValue: makes the colour's keyframe animation. */
    public interface ColorValue {
        BaseKeyframeAnimation create();
    }
}
