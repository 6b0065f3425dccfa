/*
 * Walks up from a destination through its parents, so a match on any enclosing graph counts; a
 * null destination gives false.
 */
package app.syleren;

import androidx.navigation.NavDestination;

/**
 * Whether a destination or one of the graphs that hold it has the given id.
 */
public final class DestinationMatcher {
    private DestinationMatcher() {
    }

    public static boolean matches(NavDestination destination, int destinationId) {
        for (NavDestination node = destination; node != null; node = node.getParent()) {
            if (node.getId() == destinationId) {
                return true;
            }
        }
        return false;
    }
}
