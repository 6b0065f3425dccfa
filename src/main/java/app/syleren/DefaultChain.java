/*
 * Transition set that plays in sequence: fade out, then a bounds change, then fade in.
 */
package app.syleren;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public final class DefaultChain extends TransitionSet {
    public DefaultChain() {
        // Ordering 1 is TransitionSet.ORDERING_SEQUENTIAL, so each transition starts after the
        // previous one ends.
        setOrdering(1);
        addTransition(new Fade(2));
        addTransition(new ChangeBounds());
        addTransition(new Fade(1));
    }
}
