package app.syleren;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Map access that insists on the key (Kotlin's Map.getValue).
 */
public final class MapLookup {
    private MapLookup() {
    }

    /** The value stored for key; a missing key throws, a key mapped to null gives null. */
    public static Object getValue(Map map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
