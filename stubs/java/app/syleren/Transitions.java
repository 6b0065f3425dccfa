package app.syleren;

/*
 * Stand-in: Material internal role (TransitionManager's delayed transition) of NavBarPresenter that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import android.view.ViewGroup;

import androidx.transition.TransitionManager;

public final class Transitions {
    private Transitions() {
    }

    public static void beginDelayed(ViewGroup root, MenuTransition transition) {
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
