/*
 * Shrinks a view toward its bottom edge as back-gesture progress rises, and builds an animator
 * that brings it and its children back to full size. The constructor reads two maximum shrink
 * distances, in pixels, from dimension resources. onProgress turns them into scale factors
 * relative to the view's current size, using the view and interpolator held by
 * BackAnimationHelper. createRestoreAnimator undoes those scales.
 */
package app.syleren;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class BackProgressBottomAnimator extends BackAnimationHelper {
   public final float maxScaleXDistance;
   public final float maxScaleYDistance;

   public BackProgressBottomAnimator(View var1) {
      super(var1);
      Resources var2 = var1.getResources();
      this.maxScaleXDistance = var2.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
      this.maxScaleYDistance = var2.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
   }

   /**
    * Children get a SCALE_Y animation back to 1 too, because onProgress counter-scales only their
    * vertical scale and never their horizontal one.
    */
   public final AnimatorSet createRestoreAnimator() {
      AnimatorSet var2 = new AnimatorSet();
      int var1 = 0;
      View var3 = super.view;
      Property var4 = View.SCALE_X;
      var2.playTogether(new Animator[]{ObjectAnimator.ofFloat(var3, var4, new float[]{1.0F}), ObjectAnimator.ofFloat(var3, View.SCALE_Y, new float[]{1.0F})});
      if(var3 instanceof ViewGroup) {
         for(ViewGroup var5 = (ViewGroup)var3; var1 < var5.getChildCount(); ++var1) {
            View var6 = var5.getChildAt(var1);
            var2.playTogether(new Animator[]{ObjectAnimator.ofFloat(var6, View.SCALE_Y, new float[]{1.0F})});
         }
      }

      var2.setInterpolator(new RestoreInterpolator());
      return var2;
   }

   public final void onProgress(float var1) {
      // Raw progress is reshaped by the inherited interpolator before any scale is derived from
      // it.
      var1 = super.interpolator.getInterpolation(var1);
      View var2 = super.view;
      float var5 = (float)var2.getWidth();
      float var6 = (float)var2.getHeight();
      // A view that is not laid out yet has zero width or height, so it is left alone and no
      // division by zero happens.
      if(var5 > 0.0F && var6 > 0.0F) {
         // Worked example: with a maximum X distance of 24 px and width 240, the full factor is
         // 0.1. At interpolated progress 0.5 the lerp gives 0.05, so scaleX is 0.95.
         float var3 = this.maxScaleXDistance / var5;
         var6 = this.maxScaleYDistance / var6;
         var3 = com.google.android.material.animation.AnimationUtils.lerp(0.0F, var3, var1);
         float var4 = com.google.android.material.animation.AnimationUtils.lerp(0.0F, var6, var1);
         var1 = 1.0F - var3;
         var6 = 1.0F - var4;
         var2.setScaleX(var1);
         // The pivot sits on the bottom edge, so the view shrinks toward that edge.
         var2.setPivotY((float)var2.getHeight());
         var2.setScaleY(var6);
         if(var2 instanceof ViewGroup) {
            ViewGroup var7 = (ViewGroup)var2;

            // Children are counter-scaled so that they keep their proportions.
            for(int var8 = 0; var8 < var7.getChildCount(); ++var8) {
               View var9 = var7.getChildAt(var8);
               // In child coordinates, -top is the parent's top edge, so each child scales from
               // that edge.
               var9.setPivotY((float)(-var9.getTop()));
               if(var6 != 0.0F) {
                  // The parent's scaleY times this value equals the parent's scaleX, so a child's
                  // overall vertical squeeze matches the horizontal one. For example, 0.95 / 0.9 ≈
                  // 1.056.
                  var4 = var1 / var6;
               } else {
                  var4 = 1.0F;
               }

               var9.setScaleY(var4);
            }
         }
      }

   }
}
