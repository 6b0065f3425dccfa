/*
 * Navigation directions that hold only an action id, given as the code, with an empty Bundle of
 * arguments.
 */
package app.syleren;

import android.os.Bundle;

/** A navigation action without arguments: the action id of a graph, for NavController.navigate. */
public class NavigationAction implements Credential {

    public final int actionId;

    public NavigationAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int provideCode() {
        return this.actionId;
    }

    @Override
    public Bundle provideBundle() {
        // A new Bundle on each call, so a caller that fills it changes nothing held here.
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        // Compares the exact classes, so a subclass with the same id is never equal to this class.
        return other != null && other.getClass() == getClass() && ((NavigationAction) other).actionId == this.actionId;
    }

    @Override
    public int hashCode() {
        return 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "ActionOnlyNavDirections(actionId=" + this.actionId + ")";
    }
}
