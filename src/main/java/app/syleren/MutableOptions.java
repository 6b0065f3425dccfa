/*
 * Keeps options in a TreeMap ordered by OptionsStore.KEY_ORDER, with each key mapping priorities
 * to values. Each insertion compares the new value with the key's lowest-priority entry and
 * rejects certain same-priority clashes.
 */
package app.syleren;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import guard.StringLookup;

public class MutableOptions extends OptionsStore implements WritableOptions {
    public MutableOptions(TreeMap tree) {
        super(tree);
    }

    public static MutableOptions create() {
        return new MutableOptions(new TreeMap(OptionsStore.KEY_ORDER));
    }

    public static MutableOptions from(ReadableOptions source) {
        TreeMap treeMap = new TreeMap(OptionsStore.KEY_ORDER);
        // Copies every key and priority pair from the source into fresh ArrayMaps; the values are
        // stored exactly as valueAt returns them.
        for (OptionKey key : (Set<OptionKey>) source.listKeys()) {
            Set priorities = source.priorities(key);
            ArrayMap arrayMap = new ArrayMap();
            for (Priority priority : (Set<Priority>) priorities) {
                arrayMap.put(priority, source.valueAt(key, priority));
            }
            treeMap.put(key, arrayMap);
        }
        return new MutableOptions(treeMap);
    }

    public final void insertOption(OptionKey key, Object value) {
        // Plain inserts use OPTIONAL priority.
        insertOptionWithPriority(key, Priority.OPTIONAL, value);
    }

    public final void insertOptionWithPriority(OptionKey key, Priority priority, Object value) {
        TreeMap treeMap = this.options;
        Map map = (Map) treeMap.get(key);
        // A new key needs no conflict check, so its map is created, filled and returned from
        // early.
        if (map == null) {
            map = new ArrayMap();
            treeMap.put(key, map);
            map.put(priority, value);
            return;
        }
        // Lowest by Priority's natural ordering; its value is what the new value is compared
        // against.
        Priority lowest = (Priority) Collections.min(map.keySet());
        if (!Objects.equals(map.get(lowest), value)) {
            Priority alwaysOverride = Priority.ALWAYS_OVERRIDE;
            // A differing value throws only when the existing lowest and the new priority are both
            // ALWAYS_OVERRIDE or both REQUIRED. For example, REQUIRED=a then REQUIRED=b throws,
            // while REQUIRED=a then OPTIONAL=b stores b beside a.
            if ((lowest == alwaysOverride && priority == alwaysOverride) || (lowest == Priority.REQUIRED && priority == Priority.REQUIRED)) {
                throw new IllegalArgumentException(new StringBuilder(StringLookup.get(372)).append(key.id).append(", existing value (").append(lowest).append(")=").append(map.get(lowest)).append(", conflicting (").append(priority).append(")=").append(value).toString());
            }
        }
        map.put(priority, value);
    }
}
