/*
 * Holds a map of names to packages, filled from an array of alternating keys and values; lookups
 * go straight to the HashMap.
 */
package app.syleren;

import java.util.HashMap;

/**
 * The scanner libraries whose installed module version the telemetry reports: library name to the
 * module's package, given as key and value pairs (key first). Neither may be null.
 */
public final class ModuleIdSet {
    private final HashMap entries = new HashMap();

    public ModuleIdSet(Object[] keysAndValues) {
        // The loop skips a lone last entry: ["a", "x", "b"] stores only a=x; a repeated key keeps
        // its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            Checks.checkNotNull(keysAndValues[i]);
            Checks.checkNotNull(keysAndValues[i + 1]);
            this.entries.put(keysAndValues[i], keysAndValues[i + 1]);
        }
    }

    public final boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    public final Object get(Object key) {
        return this.entries.get(key);
    }
}
