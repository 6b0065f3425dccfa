/*
 * Immutable fill description holding a name, visibility and anti-alias flags, a path fill type and
 * two color value factories. create wraps it, together with the scope and builder, in a new
 * ShapeContent.
 */
package app.syleren;

import android.graphics.Path;

import guard.StringLookup;

public final class ShapeFill implements ShapeFactory {
    public final String name;
    public final boolean visible;
    public final Path.FillType fillType;
    public final ValueFactory startColor;
    public final ValueFactory endColor;
    public final boolean antiAlias;

    public ShapeFill(String str, boolean z, Path.FillType fillType, ValueFactory colorKeyframeAnimation, ValueFactory colorKeyframeAnimation2, boolean z2) {
        this.name = str;
        this.visible = z;
        this.fillType = fillType;
        this.startColor = colorKeyframeAnimation;
        this.endColor = colorKeyframeAnimation2;
        this.antiAlias = z2;
    }

    @Override
    public final Shape create(ShapeScope renderContext, ShapeParams shapeParams, ShapeBuilder shapeOptions) {
        return new ShapeContent(renderContext, shapeOptions, this);
    }

    @Override
    public final String toString() {
        // The output is the looked-up prefix, then only the visible flag, then '}'; with visible
        // true it ends in "true}".
        StringBuilder sb = new StringBuilder(StringLookup.get(482));

        sb.append(this.visible);

        sb.append('}');

        return sb.toString();
    }
}
