/*
 * Transition end callback whose kind picks one of two actions, and in both it removes itself from
 * the ended transition, so it fires once per transition. Kind 0 updates a map of running
 * transition lists. Any other kind runs the animators of its target transition.
 */
package app.syleren;

import androidx.collection.ArrayMap;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

// Transition callback that either drops the finished transition from the running list or continues the next one
public final class ListChange extends TransitionListenerAdapter {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ListChange(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onTransitionEnd(final Transition transition) {
        switch (kind) {
            case 0:
                // The map is keyed by the owner's mSceneRoot value. A missing entry yields null,
                // which remove would then dereference, so an entry must exist for that root.
                ArrayMap runningMap = (ArrayMap) target;
                Object runner = owner;
                ArrayList runningTransitions = (ArrayList) runningMap.getOrDefault(LibraryFields.get(runner, "mSceneRoot"), null);
                runningTransitions.remove(transition);
                transition.removeListener(this);
                return;
            default:
                Transition next = (Transition) target;
                // The target's runAnimators is called with no arguments, so its animators start
                // only after this transition ends.
                LibraryFields.call(next, "runAnimators", new Class<?>[0]);
                transition.removeListener(this);
        }
    }
}
