/*
 * Returns a new insertion-ordered set holding the first set's elements followed by one extra
 * element, or by a second set's elements. The first set is only read. An element already present
 * keeps its first position. Capacity is sized up front from the combined count, which overcounts
 * when elements repeat.
 */
package app.syleren;

import guard.StringLookup;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetUtils {
    public static LinkedHashSet plusElement(Set set, Object obj) {
        Checks.checkNotNullParameter(set, StringLookup.get(1653));
        LinkedHashSet linkedHashSet = new LinkedHashSet(NumberSupport.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

    public static LinkedHashSet plusAll(Set set, Set set2) {
        Checks.checkNotNullParameter(set, "<this>");
        Checks.checkNotNullParameter(set2, "elements");
        int intValue = Integer.valueOf(set2.size()).intValue();
        LinkedHashSet linkedHashSet = new LinkedHashSet(NumberSupport.mapCapacity(set.size() + intValue));
        linkedHashSet.addAll(set);
        Iterables.addAllTo(set2, linkedHashSet);
        return linkedHashSet;
    }
}
