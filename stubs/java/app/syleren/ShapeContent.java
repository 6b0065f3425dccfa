// Stand-in: Lottie's FillContent (the drawn content of a shape fill), made by ShapeFill, a copy of
// Lottie's ShapeFill that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import java.util.List;

public final class ShapeContent implements Shape {
    public final ShapeScope drawable;
    public final ShapeBuilder layer;
    public final ShapeFill fill;

    public ShapeContent(ShapeScope drawable, ShapeBuilder layer, ShapeFill fill) {
        this.drawable = drawable;
        this.layer = layer;
        this.fill = fill;
    }

    /**
     * Empty here; Lottie's FillContent keeps the path contents after it to fill.
     */
    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }
}
