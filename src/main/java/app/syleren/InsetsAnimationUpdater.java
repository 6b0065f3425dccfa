/*
 * Drives a window insets animation from a ValueAnimator frame by frame. Each update passes the
 * animator's fraction to the insets animation, reads back its interpolated fraction, and builds a
 * new insets set from the start and end insets for the masked types. The result is dispatched as
 * progress to the target view, with this animation as the only running one.
 */
package app.syleren;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.core.graphics.Insets;

import java.util.Collections;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final InsetsAnimation insetsAnimation;
   public final WindowInsetsCompat startInsets;
   public final WindowInsetsCompat endInsets;
   public final int typeMask;
   public final View target;

   public InsetsAnimationUpdater(
      InsetsAnimation animationCompat, WindowInsetsCompat oldWindowInsetCompat, WindowInsetsCompat newWindowInsetCompat, int typesToAnimationMask, View target
   ) {
      this.insetsAnimation = animationCompat;
      this.startInsets = oldWindowInsetCompat;
      this.endInsets = newWindowInsetCompat;
      this.typeMask = typesToAnimationMask;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // This is the raw animator fraction; the insets animation's impl turns it into the
      // interpolated value used for every side below.
      float fraction = animation.getAnimatedFraction();
      InsetsAnimation insetsAnimation = this.insetsAnimation;
      insetsAnimation.impl.setFraction(fraction);
      float interpolated = insetsAnimation.impl.getInterpolatedFraction();
      PathInterpolator interpolator = InsetsAnimationDispatcher.DEFAULT_INTERPOLATOR;
      int sdk = Build.VERSION.SDK_INT;
      WindowInsetsCompat start = this.startInsets;
      ShapePathBuilder builder;
      // A new builder, seeded with the start insets, is created on each update; API 30 and up, API
      // 29, and older levels each get their own builder class.
      if(sdk >= 30) {
         builder = new InsetsBuilderApi30(start);
      } else if(sdk >= 29) {
         builder = new InsetsBuilderApi29(start);
      } else {
         builder = new InsetsBuilderCompat(start);
      }

      // Types outside the mask keep their start insets; the others move towards the end insets.
      for(int type = 1; type <= 256; type <<= 1) {
         if((this.typeMask & type) == 0) {
            builder.setCornerTreatment(type, start.impl.getInsets(type));
         } else {
            Insets startValue = start.impl.getInsets(type);
            Insets endValue = this.endInsets.impl.getInsets(type);
            float remaining = 1.0F - interpolated;
            // Each side's offset is (start − end) × (1 − interpolated), plus 0.5 and then
            // truncated, and is passed to insetInsets with the start insets. For example, start
            // top 100, end top 0 and interpolated 0.25 give 100 × 0.75 + 0.5 = 75.5, which becomes
            // 75.
            builder
               .setCornerTreatment(
                  type,
                  WindowInsetsCompat.insetInsets(
                     startValue,
                     (int)((float)(startValue.left - endValue.left) * remaining + 0.5),
                     (int)((float)(startValue.top - endValue.top) * remaining + 0.5),
                     (int)((float)(startValue.right - endValue.right) * remaining + 0.5),
                     (int)((float)(startValue.bottom - endValue.bottom) * remaining + 0.5)
                  )
               );
         }
      }

      InsetsAnimationDispatcher.dispatchOnProgress(this.target, builder.createEdgeProvider(), Collections.singletonList(insetsAnimation));
   }
}
