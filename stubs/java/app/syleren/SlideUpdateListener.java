// Stand-in: Material's BaseTransientBottomBar slide-in update listener, an internal role of
// SnackbarRunnable that nothing in the app builds or calls; here so that it compiles.
package app.syleren;

import android.animation.ValueAnimator;

public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TransientBar bar;
    public final int startTranslation;

    public SlideUpdateListener(TransientBar bar, int startTranslation) {
        this.bar = bar;
        this.startTranslation = startTranslation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator runs from startTranslation down to 0.
        bar.view.setTranslationY((Integer) animation.getAnimatedValue());
    }
}
