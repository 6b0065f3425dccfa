/*
 * Stand-in: Guava internal role (CompactHashing, the hash table helpers of CompactHashMap's arrays) of
 * MapViewSet that nothing in the app builds or calls; here so that MapViewSet compiles. The CompactMap
 * stand-in keeps no entry in its arrays, so no entry is found there.
 */
package app.syleren;

public final class CompactMapTables {
    private CompactMapTables() {
    }

    /** Index of the removed entry with this key and value, -1 when none matched. */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys,
            Object[] values) {
        return -1;
    }
}
