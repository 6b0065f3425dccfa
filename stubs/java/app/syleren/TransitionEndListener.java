/*
 * Stand-in: androidx.transition FragmentTransitionSupport's transition-end listener, role of FragmentTransitionSupport that
 * nothing in the app builds or calls; here so that FragmentTransitionSupport compiles.
 */
package app.syleren;

public final class TransitionEndListener implements TransitionBase.Listener {
    public final Runnable transitionCompleteRunnable;

    public TransitionEndListener(Runnable transitionCompleteRunnable) {
        this.transitionCompleteRunnable = transitionCompleteRunnable;
    }

    @Override
    public void onTransitionStart(TransitionBase transition) {
    }

    @Override
    public void onTransitionEnd(TransitionBase transition) {
        this.transitionCompleteRunnable.run();
    }
}
