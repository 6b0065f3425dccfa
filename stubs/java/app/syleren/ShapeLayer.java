// Stand-in: Lottie's Layer model (a solid layer's color and size) as ShapeFillContent (a copy of
// Lottie's SolidLayer that nothing in the app builds or calls) reads it; here so that it compiles.
package app.syleren;

public class ShapeLayer {
    public final int solidColor;
    public final float solidWidth;
    public final float solidHeight;

    public ShapeLayer(int solidColor, float solidWidth, float solidHeight) {
        this.solidColor = solidColor;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
    }
}
