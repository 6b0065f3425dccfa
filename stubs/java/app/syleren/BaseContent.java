// Stand-in: Lottie's BaseLayer (its constructor is package-private in the library) as
// ShapeFillContent (a copy of Lottie's SolidLayer that nothing in the app builds or calls)
// extends it; here so that it compiles.
package app.syleren;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseContent {
    public final ShapeScope drawable;
    public final ShapeLayer layerModel;
    public final LayerTransform transform = new LayerTransform();
    public final Matrix boundsMatrix = new Matrix();
    /** The layer's animations (Lottie BaseLayer.animations). */
    public final List<BaseKeyframeAnimation> animations = new ArrayList<>();

    public BaseContent(ShapeScope drawable, ShapeLayer layerModel) {
        this.drawable = drawable;
        this.layerModel = layerModel;
    }

    public void addAnimation(BaseKeyframeAnimation animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(BaseKeyframeAnimation animation) {
        animations.remove(animation);
    }

    public abstract void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    /** Empties the bounds and sets boundsMatrix to the parent matrix with this layer's transform. */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // applyParents is ignored. Lottie's BaseLayer, when it is true, also pre-concatenates each
        // parent layer's transform.
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        boundsMatrix.set(parentMatrix);
        boundsMatrix.preConcat(transform.matrix);
    }

    /**
     * Empty in this stub. Lottie's BaseLayer passes the property and callback on to the layer's
     * transform.
     */
    public void addValueCallback(ActionHistoryBinding callback, Object property) {
    }
}
