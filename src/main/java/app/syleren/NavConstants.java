/*
 * Shared navigation values; the empty set cannot be changed, so every activity can pass the same
 * instance.
 */
package app.syleren;

import java.util.Collections;
import java.util.Set;

/** Values of the activities' navigation setup. */
public final class NavConstants {

    /** No top-level destinations: every screen of the graph shows the up action. */
    public static final Set EMPTY = Collections.emptySet();

    private NavConstants() {
    }
}
