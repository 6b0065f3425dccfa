/*
 * Base for layers drawn through a supplied matrix: each instance owns a Matrix, all instances
 * share one identity Matrix, and subclasses do the drawing in drawLayer.
 */
package app.syleren;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawable {
    public static final Matrix identityMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void drawLayer(Matrix matrix, ShadowPaints layerData, int i, Canvas canvas);
}
