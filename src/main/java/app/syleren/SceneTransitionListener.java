package app.syleren;

import android.view.ViewGroup;

/**
 * Toggles layout suppression of sceneRoot as the transition runs, pauses and resumes.
 */
public final class SceneTransitionListener extends TransitionListenerBase {
    public final ViewGroup sceneRoot;
    public boolean suppressed = false;

    public SceneTransitionListener(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }

    @Override
    public final void onTransitionPause() {
        LayoutSuppressor.suppress(this.sceneRoot, false);
    }

    @Override
    public final void onTransitionResume() {
        LayoutSuppressor.suppress(this.sceneRoot, true);
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        if (!this.suppressed) {
            LayoutSuppressor.suppress(this.sceneRoot, false);
        }
        // Detaches itself at the end, so it does not fire for later runs of the transition.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
        LayoutSuppressor.suppress(this.sceneRoot, false);
        this.suppressed = true;
    }
}
