/*
 * Stroke content that paints with one animated color taken from StrokeData. The stroke's cap and
 * join type ordinals are mapped to Paint values, and the other stroke settings go to StrokeBase.
 * draw sets the paint color, plus a color filter when one exists, from the current animation
 * values and then lets StrokeBase draw. A hidden stroke draws nothing.
 */
package app.syleren;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class SolidStrokeContent extends StrokeBase {

  public final boolean hidden;
  public final String name;
  public final BaseContent layer;
  public final BaseKeyframeAnimation animation;
  public ConstantValueAnimation colorFilterAnimation;

  private static Paint.Cap capOf(StrokeData shapeStroke) {
    Paint.Cap cap;
    switch (CallbackUtil.toOrdinal(shapeStroke.capType)) {
      case 0:
        cap = Paint.Cap.BUTT;
        break;
      case 1:
        cap = Paint.Cap.ROUND;
        break;
      default:
        cap = Paint.Cap.SQUARE;
        break;
    }
    return cap;
  }

  private static Paint.Join joinOf(StrokeData shapeStroke) {
    Paint.Join join;
    switch (CallbackUtil.toOrdinal(shapeStroke.joinType)) {
      case 0:
        join = Paint.Join.MITER;
        break;
      case 1:
        join = Paint.Join.ROUND;
        break;
      case 2:
        join = Paint.Join.BEVEL;
        break;
      default:
        // An ordinal above 2 yields a null join, which is passed on to StrokeBase as it is.
        join = null;
        break;
    }
    return join;
  }

  public SolidStrokeContent(ShapeScope lottieDrawable, BaseContent baseLayer, StrokeData shapeStroke) {
    // Java wants the super call first: the cap and join are worked out by capOf/joinOf.
    super(lottieDrawable, baseLayer, capOf(shapeStroke), joinOf(shapeStroke), shapeStroke.miterLimit, shapeStroke.opacity, shapeStroke.width, shapeStroke.dashPattern, shapeStroke.dashOffset);
    this.layer = baseLayer;
    this.name = shapeStroke.name;
    this.hidden = shapeStroke.hidden;
    // The color is a keyframe animation created from the stroke's color data, and draw later reads
    // it as a ColorKeyframeAnimation.
    this.animation = shapeStroke.color.create();
    this.animation.addListener(this);
    baseLayer.addAnimation(this.animation);
  }

  @Override
  public final void addValueCallback(ActionHistoryBinding lottieValueCallback, Object property) {
    super.addValueCallback(lottieValueCallback, property);
    PointF empty = ChartDefaults.scratchPointA;
    Integer color = 2;
    if (property == color) {
      this.animation.setValueCallback(lottieValueCallback);
    } else if (property == ChartDefaults.colorFilter) {
      // Any earlier filter animation is removed from the layer before it is replaced, and a null
      // callback leaves no filter animation.
      if (this.colorFilterAnimation != null) {
        this.layer.removeAnimation(this.colorFilterAnimation);
      }
      if (lottieValueCallback == null) {
        this.colorFilterAnimation = null;
      } else {
        ConstantValueAnimation colorFilterAnimation = new ConstantValueAnimation(lottieValueCallback, null);
        this.colorFilterAnimation = colorFilterAnimation;
        colorFilterAnimation.addListener(this);
        this.layer.addAnimation(this.animation);
      }
    }
  }

  @Override
  public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (this.hidden) {
      return;
    }
    ColorKeyframeAnimation colorAnimation = (ColorKeyframeAnimation) this.animation;
    // The animation value is unboxed to an int color, so a value that is not an Integer fails the
    // cast.
    int color = (Integer) colorAnimation.getValue();
    Paint paint = this.paint;
    paint.setColor(color);
    // The filter is applied only when a filter animation exists, and its current value is cast to
    // ColorFilter.
    if (this.colorFilterAnimation != null) {
      ConstantValueAnimation valueAnimation = this.colorFilterAnimation;
      ColorFilter colorFilter = (ColorFilter) valueAnimation.getValue();
      paint.setColorFilter(colorFilter);
    }
    // StrokeBase draws after the paint is prepared, so it uses the color and filter set here.
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  public final String getName() {
    return this.name;
  }
}
