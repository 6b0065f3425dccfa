/*
 * Runs one of three actions on the held TransientBar, chosen by action. Action 0 lifts the bar
 * above the bottom gesture area by enlarging its bottom margin, and action 1 calls update. Any
 * other value shows the bar with a fade-and-scale or a slide-in animation, depending on its
 * animation mode.
 */
package app.syleren;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

public final class SnackbarRunnable implements Runnable {
    public final int action;
    public final TransientBar snackbar;

    public SnackbarRunnable(TransientBar bar, int action) {
        this.action = action;
        this.snackbar = bar;
    }

    @Override
    public final void run() {
        TransientBar snackbar = this.snackbar;
        switch (action) {
            case 0:
                if (snackbar.view != null) {
                    Context context = snackbar.context;
                    if (context != null) {
                        WindowManager windowManager = (WindowManager) context.getSystemService(app.syleren.StringTable.get(56));
                        Rect currentWindowBounds;
                        // The window height comes from the current window metrics on API 30 and
                        // later. Before that it comes from the real display size, as a rect at the
                        // origin.
                        if (Build.VERSION.SDK_INT >= 30) {
                            currentWindowBounds = windowManager.getCurrentWindowMetrics().getBounds();
                        } else {
                            Display display = windowManager.getDefaultDisplay();
                            Point size = new Point();
                            display.getRealSize(size);
                            currentWindowBounds = new Rect();
                            currentWindowBounds.right = size.x;
                            currentWindowBounds.bottom = size.y;
                        }
                        int windowHeight = currentWindowBounds.height();
                        int[] location = new int[2];
                        View view = snackbar.view;
                        view.getLocationInWindow(location);
                        int viewTop = location[1];
                        // Gap between the bar's bottom edge and the window bottom, counting its
                        // translation. Example: window 2000, top 1800, height 150 and translation
                        // 0 give 50.
                        int distanceToBottom = windowHeight - (view.getHeight() + viewTop) + (int) view.getTranslationY();
                        int gestureInset = snackbar.gestureInset;
                        // When there is enough room, only the applied inset is recorded and the
                        // layout is left alone.
                        if (distanceToBottom >= gestureInset) {
                            snackbar.appliedGestureInset = gestureInset;
                        } else {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            // Without margin params the inset cannot be applied, and
                            // appliedGestureInset keeps its old value.
                            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                                Log.w(TransientBar.TAG,
                                        "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                            } else {
                                int appliedInset = snackbar.appliedGestureInset = snackbar.gestureInset;
                                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                // Adds the shortfall to the margin. Example: an inset of 80 with a
                                // 50 gap adds 30 to bottomMargin.
                                marginParams.bottomMargin = appliedInset - distanceToBottom + marginParams.bottomMargin;
                                view.requestLayout();
                            }
                        }
                    }
                }
                return;
            case 1:
                snackbar.update();
                return;
            default:
                {
                    View view = snackbar.view;
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        TransientBarLayout barView = snackbar.view;
                        // The bar is made visible (0 is View.VISIBLE) only when it is attached to
                        // a parent.
                        if (parent != null) {
                            barView.setVisibility(0);
                        }
                        // Mode 1 animates alpha from 0 to 1 and scale from 0.8 to 1 together over
                        // fadeDuration.
                        if (barView.getAnimationMode() == 1) {
                            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                            valueAnimator.setInterpolator(snackbar.alphaInterpolator);
                            valueAnimator.addUpdateListener(
                                    new AlphaScaleUpdateListener(snackbar, 0));
                            ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(0.8f, 1.0f);
                            valueAnimator2.setInterpolator(snackbar.scaleInterpolator);
                            valueAnimator2.addUpdateListener(
                                    new AlphaScaleUpdateListener(snackbar, 1));
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(valueAnimator, valueAnimator2);
                            animatorSet.setDuration(snackbar.fadeDuration);
                            animatorSet.addListener(new BarAnimatorListener(snackbar, 1));
                            animatorSet.start();
                        } else {
                            // Otherwise the bar starts pushed down by its height plus bottom
                            // margin and slides up to 0 over slideDuration. Example: height 120
                            // and margin 16 start it at 136.
                            int height = barView.getHeight();
                            ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                            }
                            // Applied at once, so the bar already sits below its final position
                            // before the first animation frame.
                            barView.setTranslationY(height);
                            ValueAnimator valueAnimator3 = new ValueAnimator();
                            valueAnimator3.setIntValues(height, 0);
                            valueAnimator3.setInterpolator(snackbar.slideInterpolator);
                            valueAnimator3.setDuration(snackbar.slideDuration);
                            valueAnimator3.addListener(new BarAnimatorListener(snackbar, 0));
                            valueAnimator3.addUpdateListener(new SlideUpdateListener(snackbar, height));
                            valueAnimator3.start();
                        }
                    }
                    return;
                }
        }
    }
}
