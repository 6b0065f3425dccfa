/*
 * Handles the end of a SwipeRefreshLayout animation by reading and writing the layout's fields and
 * calling its methods by name through LibraryFields. For kind 0, if the layout is refreshing, it
 * shows and starts the progress drawable, tells the TanListFragment listener to stop the spinner
 * and reload, and records the circle view's top as the current offset. Otherwise it resets the
 * layout. Any other kind installs a new 150 ms scale-down animation and starts it on the circle
 * view.
 */
package app.syleren;

import android.view.View;
import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.mobile.android.syleren.presentation.tanlist.TanListFragment;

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
            // mRefreshing is unboxed from Boolean, so a null value would throw.
            if ((Boolean) LibraryFields.get(layout, "mRefreshing")) {
               ((CircularProgressDrawable) LibraryFields.get(layout, "mProgress")).setAlpha(255);
               ((CircularProgressDrawable) LibraryFields.get(this.swipeLayout, "mProgress")).start();
               layout = this.swipeLayout;
               // The fragment is notified only when mNotify is set and a listener exists. The
               // listener must be a TanListFragment or the cast fails.
               if ((Boolean) LibraryFields.get(layout, "mNotify") && LibraryFields.get(layout, "mListener") != null) {
                  TanListFragment fragment = (TanListFragment)LibraryFields.get(this.swipeLayout, "mListener");
                  TanListBinding binding = fragment.binding;
                  Checks.checkNotNull(binding);
                  ((SwipeRefreshLayout)binding.swipeRefreshLayout).setRefreshing(false);
                  fragment.getViewModel().reload();
               }

               layout = this.swipeLayout;
               LibraryFields.set(layout, "mCurrentTargetOffsetTop", ((View) LibraryFields.get(layout, "mCircleView")).getTop());
            } else {
               LibraryFields.call(layout, "reset", new Class<?>[0]);
            }
            break;
         default:
            layout = this.swipeLayout;
            // Calling getClass fails fast with NullPointerException if the layout is null.
            layout.getClass();
            LibraryFields.set(layout, "mScaleDownAnimation", new ResetAnimation(layout, 1));
            ((Animation) LibraryFields.get(layout, "mScaleDownAnimation")).setDuration(150L);
            View circle = (View) LibraryFields.get(layout, "mCircleView");
            // The circle view's listener is cleared, and its running animation is stopped before
            // the new one starts.
            LibraryFields.set(circle, "mListener", null);
            circle.clearAnimation();
            circle.startAnimation((Animation) LibraryFields.get(layout, "mScaleDownAnimation"));
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
