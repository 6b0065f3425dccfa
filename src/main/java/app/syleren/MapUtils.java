/*
 * Builds an insertion-ordered map from a list of AccountDto pairs, taking first as the key and
 * second as the value; every item must be an AccountDto, or the cast fails.
 */
package app.syleren;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Map helpers over the project's pairs (AccountDto: first is the key, second the value). */
public final class MapUtils {
    private MapUtils() {
    }

    /**
     * A map of the pairs' keys to their values, in list order (kotlin's toMap); a later pair with the
     * same key replaces the earlier value. An empty list gives the shared empty map.
     */
    public static Map toMap(List pairs) {
        Checks.checkNotNullParameter(pairs, "<this>");
        if (pairs.isEmpty()) {
            return EmptyMap.INSTANCE;
        }
        // Sized to the list so the pairs fit without growing the table.
        LinkedHashMap map = new LinkedHashMap(pairs.size());
        for (Object item : pairs) {
            AccountDto pair = (AccountDto) item;
            // With pairs (a,1), (b,2), (a,3) the result is {a=3, b=2}: a keeps its first position
            // and takes the last value.
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
