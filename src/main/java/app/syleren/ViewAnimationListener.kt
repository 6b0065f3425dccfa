/*
 * Per-frame animator callback whose work depends on mode: mode 0 redraws the parent of the
 * target's wrapped view, and any other mode applies the animated value as the drawable's alpha.
 */
package app.syleren

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import com.jaldavik.mobile.android.core.ui.slidetoact.SlideToActView

class ViewAnimationListener(val target: Any, val view: View, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> (((target as MultiTarget).target as ViewHost).view.parent as View).invalidate()
            else -> {
                val drawable = target as Drawable
                val slider = view as SlideToActView
                // The animated value must be an Int, and Drawable alpha runs from 0 to 255.
                drawable.alpha = (animator.animatedValue as Int)
                slider.invalidate()
            }
        }
    }
}
