/*
 * Stand-in: androidx.transition's TransitionSet role of FragmentTransitionSupport (the app's copy of it)
 * that nothing in the app builds or calls; here so that FragmentTransitionSupport compiles.
 */
package app.syleren;

import java.util.ArrayList;

public class GroupTransition extends TransitionBase {
    public ArrayList<TransitionBase> transitions = new ArrayList<>();
    // 0: the children run together, 1: one after another (TransitionSet's ORDERING_*).
    public int ordering;

    public GroupTransition addTransition(TransitionBase transition) {
        this.transitions.add(transition);
        return this;
    }

    public GroupTransition setOrdering(int ordering) {
        // Any int is stored. androidx TransitionSet accepts only 0 and 1 and throws
        // AndroidRuntimeException for any other value.
        this.ordering = ordering;
        return this;
    }

    @Override
    public GroupTransition clone() {
        GroupTransition clone = (GroupTransition) super.clone();
        clone.transitions = new ArrayList<>();
        for (TransitionBase child : this.transitions) {
            clone.transitions.add(child.clone());
        }
        return clone;
    }
}
