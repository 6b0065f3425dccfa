/*
 * Stand-in: androidx.transition FragmentTransitionSupport's transition-end listener, role of AE that
 * nothing in the app builds or calls; here so that AE compiles.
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
