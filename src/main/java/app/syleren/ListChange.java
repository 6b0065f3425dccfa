package app.syleren;

import java.util.ArrayList;

// Transition callback that either drops the finished transition from the running list or continues the next one
public final class ListChange extends TransitionCallbackAdapter {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ListChange(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void apply(final SceneTransition transition) {
        // With kind 0, target is the map of running transitions and owner is the runner; with any
        // other kind, target is the next transition.
        switch (kind) {
            case 0:
                ArrayMapCompat runningMap = (ArrayMapCompat) target;
                TransitionRunner runner = (TransitionRunner) owner;
                // The map must hold a list for the runner's scene root, or this yields null.
                ArrayList runningTransitions = (ArrayList) runningMap.getOrDefault(runner.sceneRoot, null);
                runningTransitions.remove(transition);
                // The listener removes itself, so each branch runs once per transition.
                transition.removeListener(this);
                return;
            default:
                SceneTransition next = (SceneTransition) target;
                next.proceed();
                transition.removeListener(this);
        }
    }
}
