/*
 * A single shared empty read-only map; putting into it throws UnsupportedOperationException.
 */
package app.syleren;

import java.util.Collections;
import java.util.Map;

/** The shared empty read-only map (kotlin's emptyMap()). */
public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
