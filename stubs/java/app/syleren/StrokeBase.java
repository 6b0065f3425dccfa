// Stand-in: Lottie's BaseStrokeContent (package-private in the library) as SolidStrokeContent (a copy
// of Lottie's StrokeContent that nothing in the app builds or calls) extends it; here so that it
// compiles. It keeps the stroke's paint and parameters; it strokes no paths (it holds none).
package app.syleren;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.animation.LPaint;

import java.util.List;

public abstract class StrokeBase implements PathContent2 {
    public final ShapeScope lottieDrawable;
    public final BaseContent layer;
    public final Paint paint = new LPaint(Paint.ANTI_ALIAS_FLAG);
    public final Object opacity;
    public final Object width;
    public final List dashPattern;
    public final Object dashOffset;

    public StrokeBase(ShapeScope lottieDrawable, BaseContent layer, Paint.Cap cap, Paint.Join join,
            float miterLimit, Object opacity, Object width, List dashPattern, Object dashOffset) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        this.opacity = opacity;
        this.width = width;
        this.dashPattern = dashPattern;
        this.dashOffset = dashOffset;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
    }

    /** A changed value redraws the drawable. */
    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    /**
     * Callbacks are dropped here, while Lottie attaches them to the matching animations.
     */
    public void addValueCallback(ActionHistoryBinding callback, Object property) {
    }

    /**
     * Draws nothing here, while Lottie's BaseStrokeContent strokes its paths with animated width,
     * opacity and dashes.
     */
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }
}
