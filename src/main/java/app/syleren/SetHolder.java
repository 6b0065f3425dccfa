/*
 * Holds one static mutable HashSet, created empty when the class loads.
 */
package app.syleren;

import java.util.HashSet;

public final class SetHolder {
    public static final HashSet entries;

    static {
        entries = new HashSet();
    }
}
