/*
 * Listens to animations on a SlideToActView and reacts to their start and end according to its
 * mode. Mode 0 finishes a completed slide: it marks the view completed, re-enables touch unless
 * the view is locked, and notifies the slide-complete listener. Mode 1 finishes a reset by
 * re-enabling the view and stopping an animated icon. Mode 2 clears the animating flag at the end,
 * and any other mode sets it at the start. Modes 0 and 1 do nothing on cancel or repeat.
 */
package app.syleren;

import android.animation.Animator;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import com.jaldavik.mobile.android.core.ui.slidetoact.SlideToActView;

import guard.StringLookup;

public final class SlideAnimatorListener implements Animator.AnimatorListener {

    public final int mode;

    public final SlideToActView slideView;

    public SlideAnimatorListener(SlideToActView view, int mode) {
        this.mode = mode;
        slideView = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                slideView.getOnSlideToActAnimationEventListener();
                break;

            case 1:
                slideView.getOnSlideToActAnimationEventListener();
                break;

            case 2:
                Checks.checkNotNullParameter(animation, "animator");
                break;

            default:
                Checks.checkNotNullParameter(animation, "animator");
                slideView.animating = true;
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SlideToActView view;

        switch (mode) {
            case 0:
                view = slideView;
                view.completed = true;
                // A locked view stays untouchable after completion.
                view.touchEnabled = !view.locked;

                view.getOnSlideToActAnimationEventListener();

                SlideToActListener slideListener = view.getOnSlideCompleteListener();

                // The complete listener is optional; without one, completion only changes the
                // view's flags.
                if (slideListener != null) {
                    slideListener.onSlideToAct(slideView);
                }
                break;

            case 1:
                view = slideView;
                view.setEnabled(true);

                Drawable drawable = view.iconDrawable;
                // Only an AnimatedVectorDrawable icon has an animation to stop; any other icon is
                // left as it is.
                if (drawable != null && drawable instanceof AnimatedVectorDrawable) {
                    ((AnimatedVectorDrawable) drawable).stop();
                }

                slideView.getOnSlideToActAnimationEventListener();

                slideView.getOnSlideResetListener();
                break;

            case 2:
                Checks.checkNotNullParameter(animation, "animator");
                slideView.animating = false;
                break;

            default:
                Checks.checkNotNullParameter(animation, "animator");
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        String parameterName = StringLookup.lookup(2505);
        // Mode 2 and every other mode only check on cancel that the animator is non-null; the
        // animating flag is not changed here.
        switch (mode) {
            case 0:
            case 1:
                return;
            case 2:
                Checks.checkNotNullParameter(animation, parameterName);
                return;
            default:
                Checks.checkNotNullParameter(animation, parameterName);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (mode) {
            case 0:
            case 1:
                return;
            case 2:
                Checks.checkNotNullParameter(animator, "animator");
                return;
            default:
                Checks.checkNotNullParameter(animator, "animator");
                return;
        }
    }
}
