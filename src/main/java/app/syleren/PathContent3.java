/*
 * Builds an animated ellipse path for vector drawing. The constructor registers the size and
 * position keyframe animations on the layer and listens to them, and setContents picks up trim
 * paths from earlier sibling contents. Any change reported to this object marks the cached path
 * stale and asks the drawable to redraw. The next getPath then rebuilds the ellipse, moves it to
 * the animated position and applies the trims. Value callbacks can override either animation.
 */
package app.syleren;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PathContent3 implements PathSource, PathContent2, CombinedContent {
   /**
    * Cache flag for path: set after each rebuild, and cleared by onValueChanged so the next
    * getPath builds again.
    */
   public boolean isPathValid;
   public final Path path;
   public final DisplayHelper trimPaths;
   public final String name;
   public final ShapeScope drawable;
   public final BaseKeyframeAnimation sizeAnimation;
   public final BaseKeyframeAnimation positionAnimation;
   public final ShapeData shape;

   public PathContent3(ShapeScope drawable, BaseContent layer, ShapeData shape) {
      this.path = new Path();
      this.trimPaths = new DisplayHelper(12);
      this.name = shape.name;
      this.drawable = drawable;
      this.sizeAnimation = shape.size.createAnimation();
      this.positionAnimation = shape.position.createAnimation();
      this.shape = shape;
      layer.addAnimation(this.sizeAnimation);
      layer.addAnimation(this.positionAnimation);
      this.sizeAnimation.addListener(this);
      this.positionAnimation.addListener(this);
   }

   @Override
   public final void onValueChanged() {
      this.isPathValid = false;
      this.drawable.invalidateSelf();
   }

   /**
    * Only contents before this one are scanned, and only SignalCombiner entries with mode 1 are
    * kept as trims. The list must be an ArrayList or the casts fail.
    */
   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      for(int index = 0; index < ((ArrayList)contentsBefore).size(); ++index) {
         Shape content = (Shape)((ArrayList)contentsBefore).get(index);
         if(content instanceof SignalCombiner) {
            SignalCombiner trimPath = (SignalCombiner)content;
            if(trimPath.mode == 1) {
               ((List)this.trimPaths.contents).add(trimPath);
               trimPath.addListener(this);
            }
         }
      }

   }

   @Override
   public final void addValueCallback(ActionHistoryBinding callback, Object property) {
      // Properties are matched by identity against the shared constants; any other property is
      // ignored.
      if(property == ChartDefaults.scratchPointC) {
         this.sizeAnimation.setValueCallback(callback);
      } else if(property == ChartDefaults.scratchPointE) {
         this.positionAnimation.setValueCallback(callback);
      }

   }

   @Override
   public final Path getPath() {
      boolean valid = this.isPathValid;
      Path path = this.path;
      if(valid) {
         return path;
      } else {
         path.reset();
         ShapeData shape = this.shape;
         // A hidden shape yields the reset, empty path, still marked valid so it is not rebuilt
         // until a value changes.
         if(shape.hidden) {
            this.isPathValid = true;
            return path;
         } else {
            PointF point = (PointF)this.sizeAnimation.getValue();
            // The ellipse is centred on the origin. For size 100 × 60 the radii are 50 and 30, and
            // the control offsets are 27.614 and 16.568.
            float halfWidth = point.x / 2.0F;
            float halfHeight = point.y / 2.0F;
            // 0.55228 approximates a quarter circle with a cubic Bezier curve
            float controlWidth = halfWidth * 0.55228F;
            float controlHeight = halfHeight * 0.55228F;
            path.reset();
            // Both branches start at the top point; reversed passes the left side first and the
            // normal branch the right side, so only the winding direction differs.
            if(shape.reversed) {
               float top = -halfHeight;
               path.moveTo(0.0F, top);
               path.cubicTo(0.0F - controlWidth, top, -halfWidth, 0.0F - controlHeight, -halfWidth, 0.0F);
               path.cubicTo(-halfWidth, controlHeight + 0.0F, 0.0F - controlWidth, halfHeight, 0.0F, halfHeight);
               path.cubicTo(controlWidth + 0.0F, halfHeight, halfWidth, controlHeight + 0.0F, halfWidth, 0.0F);
               path.cubicTo(halfWidth, 0.0F - controlHeight, controlWidth + 0.0F, top, 0.0F, top);
            } else {
               float top = -halfHeight;
               path.moveTo(0.0F, top);
               path.cubicTo(controlWidth + 0.0F, top, halfWidth, 0.0F - controlHeight, halfWidth, 0.0F);
               path.cubicTo(halfWidth, controlHeight + 0.0F, controlWidth + 0.0F, halfHeight, 0.0F, halfHeight);
               path.cubicTo(0.0F - controlWidth, halfHeight, -halfWidth, controlHeight + 0.0F, -halfWidth, 0.0F);
               path.cubicTo(-halfWidth, 0.0F - controlHeight, 0.0F - controlWidth, top, 0.0F, top);
            }

            point = (PointF)this.positionAnimation.getValue();
            path.offset(point.x, point.y);
            path.close();
            // Trims are applied after offsetting and closing, so they cut the final positioned
            // outline.
            this.trimPaths.apply(path);
            this.isPathValid = true;
            return path;
         }
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }
}
