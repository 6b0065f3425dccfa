/*
 * Holds a step function for sequence walks down nested navigation graphs. Applying it repeatedly
 * goes from each graph to its start destination, and the walk ends at the first destination that
 * is not a graph.
 */
package app.syleren;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import kotlin.jvm.functions.Function1;

/**
 * Steps for walking navigation graphs as sequences.
 */
public final class NavSteps {
    /**
     * From a graph to its start destination; a destination that is no graph ends the walk.
     */
    public static final Function1<NavDestination, NavDestination> START_DESTINATION = destination -> {
        if (!(destination instanceof NavGraph)) {
            return null;
        }
        NavGraph graph = (NavGraph) destination;
        // findNode returns null when no node has the start id, which also ends the walk.
        return graph.findNode(graph.getStartDestinationId());
    };

    private NavSteps() {
    }
}
