// Stand-in: Lottie's ContentGroup (the content of a shape group), made by ShapeGroup, a copy of
// Lottie's shape group that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import java.util.List;

public final class ShapeImpl implements Shape {
    public final ShapeScope drawable;
    public final ShapeBuilder layer;
    public final ShapeGroup group;
    public final ShapeParams composition;

    public ShapeImpl(ShapeScope drawable, ShapeBuilder layer, ShapeGroup group, ShapeParams composition) {
        this.drawable = drawable;
        this.layer = layer;
        this.group = group;
        this.composition = composition;
    }

    /**
     * Empty here; Lottie's ContentGroup hands each of its contents its neighbours.
     */
    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }
}
