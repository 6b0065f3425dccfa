package app.syleren;

/*
 * Stand-in: Material internal role (MaterialShapeDrawable, a shape-appearance background) of
 * RadialViewGroup that nothing in the app builds or calls; here so that that class compiles. Draws its
 * bounds in the fill colour; the corners of the shape model are kept, not drawn.
 */

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    public final MaterialShapeState drawableState = new MaterialShapeState(new ShapeBuilder(1).build());
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setShapeAppearanceModel(ShapeModel model) {
        drawableState.shapeAppearanceModel = model;
        invalidateSelf();
    }

    public void setFillColor(ColorStateList fillColor) {
        drawableState.fillColor = fillColor;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        ColorStateList fill = drawableState.fillColor;
        if (fill != null) {
            fillPaint.setColor(fill.getColorForState(getState(), fill.getDefaultColor()));
            canvas.drawRect(getBounds(), fillPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
