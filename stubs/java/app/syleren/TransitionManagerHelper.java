/*
 * Stand-in: androidx.transition's TransitionManager role of FragmentTransitionSupport (the app's copy of it) that nothing in the app builds or calls; here so that FragmentTransitionSupport compiles.
 */
package app.syleren;

import android.view.ViewGroup;

public final class TransitionManagerHelper {
    private TransitionManagerHelper() {
    }

    // The copy's transitions hold no animators, so a delayed transition has nothing to run: the scene
    // root's next layout simply shows the end state.
    public static void beginDelayedTransition(ViewGroup sceneRoot, TransitionBase transition) {
    }
}
