package app.syleren;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

/**
 * Toggles layout suppression of sceneRoot as the transition runs, pauses and resumes.
 */
public final class SceneTransitionListener extends TransitionListenerAdapter {
    public final ViewGroup sceneRoot;
    public boolean suppressed = false;

    public SceneTransitionListener(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        ViewGroupUtils.suppressLayout(this.sceneRoot, false);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        ViewGroupUtils.suppressLayout(this.sceneRoot, true);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!this.suppressed) {
            ViewGroupUtils.suppressLayout(this.sceneRoot, false);
        }
        // Detaches itself at the end, so it does not fire for later runs of the transition.
        transition.removeListener(this);
    }

    // The library's cancel callback (ChangeBounds' listener): a cancelled run lifts suppression at once
    // and marks it, so the end that follows leaves the layout alone.
    @Override
    public final void onTransitionCancel(Transition transition) {
        ViewGroupUtils.suppressLayout(this.sceneRoot, false);
        this.suppressed = true;
    }
}
