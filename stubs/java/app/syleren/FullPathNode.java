// Stand-in: VectorDrawableCompat's VFullPath (private there), a filled and stroked path of the
// vector tree that VectorRenderer (a copy of its path renderer that nothing in the app builds or
// calls) draws; here so that it compiles.
package app.syleren;

import android.graphics.Paint;

public class FullPathNode extends VPath {
    public PaintSpec fillSpec = new PaintSpec(null, 0);
    public PaintSpec strokeSpec = new PaintSpec(null, 0);
    public float strokeWidth = 0.0f;
    public float strokeAlpha = 1.0f;
    public float fillAlpha = 1.0f;
    /** 0 winding, else even-odd. */
    public int fillType = 0;
    public float trimPathStart = 0.0f;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset = 0.0f;
    public Paint.Cap strokeLineCap = Paint.Cap.BUTT;
    public Paint.Join strokeLineJoin = Paint.Join.MITER;
    public float strokeMiterLimit = 4.0f;

    public FullPathNode() {
    }

    public FullPathNode(FullPathNode copy) {
        super(copy);
        fillSpec = copy.fillSpec;
        strokeSpec = copy.strokeSpec;
        strokeWidth = copy.strokeWidth;
        strokeAlpha = copy.strokeAlpha;
        fillAlpha = copy.fillAlpha;
        fillType = copy.fillType;
        trimPathStart = copy.trimPathStart;
        trimPathEnd = copy.trimPathEnd;
        trimPathOffset = copy.trimPathOffset;
        strokeLineCap = copy.strokeLineCap;
        strokeLineJoin = copy.strokeLineJoin;
        strokeMiterLimit = copy.strokeMiterLimit;
    }
}
