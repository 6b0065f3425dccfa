/*
 * Fills one solid rectangle, solidWidth by solidHeight, in the shape layer's color. drawContent
 * maps the four corners through the parent matrix into a path, then draws it with a paint whose
 * alpha combines the color's own alpha, the transform's opacity and the alpha passed in. getBounds
 * gives the same rectangle through the bounds matrix. addValueCallback lets a caller replace the
 * fill color or set a color filter, both read on each draw.
 */
package app.syleren;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.LPaint;

public final class ShapeFillContent extends BaseContent {
    public final ShapeLayer shapeLayer;
    public final RectF bounds = new RectF();
    public final LPaint fillPaint = new LPaint();
    public final float[] points = new float[8];
    public final Path path = new Path();
    public ConstantValueAnimation colorFilterAnimation;
    public ConstantValueAnimation fillColorAnimation;

    public ShapeFillContent(ShapeScope lottieDrawable, ShapeLayer shapeLayer) {
        super(lottieDrawable, shapeLayer);
        this.shapeLayer = shapeLayer;
        Paint.Style style = Paint.Style.FILL;
        // The alpha is rewritten on every draw, so the starting 0 applies only before the first
        // drawContent.
        this.fillPaint.setAlpha(0);
        this.fillPaint.setStyle(style);
        int i = this.shapeLayer.solidColor;
        this.fillPaint.setColor(i);
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix parentMatrix, int i) {
        int opacity;
        Integer num;
        ShapeLayer shapeLayer = this.shapeLayer;
        int alpha = Color.alpha(shapeLayer.solidColor);
        // A fully transparent layer color skips drawing even when a fill color override is set,
        // because setAlpha below replaces the override's own alpha.
        if (alpha == 0) {
            return;
        }
        ConstantValueAnimation constantValueAnimation2 = this.fillColorAnimation;
        if (constantValueAnimation2 == null) {
            num = null;
        } else {
            num = (Integer) constantValueAnimation2.getValue();
        }
        LPaint lottiePaint = this.fillPaint;
        if (num != null) {
            lottiePaint.setColor(num.intValue());
        } else {
            lottiePaint.setColor(shapeLayer.solidColor);
        }
        KeyframeAnimationBase animation = this.transform.opacity;
        if (animation == null) {
            opacity = 100;
        } else {
            opacity = ((Integer) animation.getValue()).intValue();
        }
        // Each factor is scaled to 0..1 and the factors are multiplied, with opacity counted as
        // 100 when there is no opacity animation. Example: color alpha 255, opacity 50 and an
        // incoming 255 give 1 × 0.5 × 1 × 255 = 127.5, cut to 127.
        int paintAlpha = (int) (alpha / 255.0f * opacity / 100.0f * (i / 255.0f) * 255.0f);
        lottiePaint.setAlpha(paintAlpha);
        ConstantValueAnimation constantValueAnimation3 = this.colorFilterAnimation;
        if (constantValueAnimation3 != null) {
            lottiePaint.setColorFilter((ColorFilter) constantValueAnimation3.getValue());
        }
        // The paint is already updated before this check; only the drawing is skipped.
        if (paintAlpha <= 0) {
            return;
        }
        // Corners go in the order top-left, top-right, bottom-right, bottom-left in layer space.
        float[] fArr = this.points;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float f = shapeLayer.solidWidth;
        fArr[2] = f;
        fArr[3] = 0.0f;
        fArr[4] = f;
        float f2 = shapeLayer.solidHeight;
        fArr[5] = f2;
        fArr[6] = 0.0f;
        fArr[7] = f2;
        parentMatrix.mapPoints(fArr);
        Path path = this.path;
        path.reset();
        path.moveTo(fArr[0], fArr[1]);
        path.lineTo(fArr[2], fArr[3]);
        path.lineTo(fArr[4], fArr[5]);
        path.lineTo(fArr[6], fArr[7]);
        path.lineTo(fArr[0], fArr[1]);
        path.close();
        canvas.drawPath(path, lottiePaint);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        RectF rectF2 = this.bounds;
        ShapeLayer shapeLayer = this.shapeLayer;
        rectF2.set(0.0f, 0.0f, shapeLayer.solidWidth, shapeLayer.solidHeight);
        // This overwrites whatever super.getBounds put into rectF.
        this.boundsMatrix.mapRect(rectF2);
        rectF.set(rectF2);
    }

    @Override
    public final void addValueCallback(ActionHistoryBinding actionHistoryBinding, Object obj) {
        super.addValueCallback(actionHistoryBinding, obj);
        if (obj == LottieProperty.COLOR_FILTER) {
            if (actionHistoryBinding == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ConstantValueAnimation(actionHistoryBinding, null);
            }
        } else if (obj == Integer.valueOf(1)) {
            if (actionHistoryBinding == null) {
                // Removing the override restores the layer color on the paint at once.
                this.fillColorAnimation = null;
                int i = this.shapeLayer.solidColor;
                this.fillPaint.setColor(i);
                return;
            }
            this.fillColorAnimation = new ConstantValueAnimation(actionHistoryBinding, null);
        }
    }
}
