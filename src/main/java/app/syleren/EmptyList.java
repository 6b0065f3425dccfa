/*
 * A single shared empty read-only list; adding to it throws UnsupportedOperationException.
 */
package app.syleren;

import java.util.Collections;
import java.util.List;

/** The shared empty read-only list (kotlin's emptyList()). */
public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
