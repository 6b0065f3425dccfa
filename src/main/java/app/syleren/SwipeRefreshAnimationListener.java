package app.syleren;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment;

/**
 * animationKind selects the branch: 0 runs the first case, any other value starts the reset
 * animation.
 */
public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
   public final int animationKind;
   public final SwipeRefreshLayout swipeLayout;

   public SwipeRefreshAnimationListener(SwipeRefreshLayout swipeLayout, int animationKind) {
      this.animationKind = animationKind;
      this.swipeLayout = swipeLayout;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      SwipeRefreshLayout layout;
      switch (this.animationKind) {
         case 0:
            layout = this.swipeLayout;
            if (layout.F0) {
               layout.c1.setAlpha(255);
               this.swipeLayout.c1.start();
               layout = this.swipeLayout;
               if (layout.h1 && layout.E0 != null) {
                  // E0 must be a TanListFragment whose binding exists, or the cast or check
                  // throws. Refreshing is switched off before reload.
                  TanListFragment fragment = (TanListFragment)this.swipeLayout.E0;
                  TanListBinding binding = fragment.binding;
                  Checks.checkNotNull(binding);
                  ((SwipeRefreshLayout)binding.swipeRefreshLayout).setRefreshing(false);
                  fragment.getViewModel().reload();
               }

               layout = this.swipeLayout;
               layout.Q0 = layout.W0.getTop();
            } else {
               layout.l();
            }
            break;
         default:
            layout = this.swipeLayout;
            layout.getClass();
            // Detaching the listener and clearing the current animation keeps the old animation
            // from firing again before the 150 ms reset starts.
            layout.e1 = new ResetAnimation(layout, 1);
            layout.e1.setDuration(150L);
            CircleView circle = layout.W0;
            circle.animationListener = null;
            circle.clearAnimation();
            layout.W0.startAnimation(layout.e1);
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
