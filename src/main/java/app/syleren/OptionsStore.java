/*
 * Each key maps to a small map from priority to value. Reads resolve a key to the value under its
 * least priority through Collections.min, so the ordering of Priority decides which value wins.
 * For a missing key, the strict readers throw IllegalArgumentException, while
 * retrieveOptionOrDefault returns the default and priorities returns an empty set. from turns any
 * ReadableOptions into a store by copying its keys and per-priority values.
 */
package app.syleren;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A camera configuration held as a map from option key (ordered by id) to the values the option
 * holds by priority. As it stands it is read-only; MutableOptions adds the writes on the same map.
 * It is a CameraX Config (ProxyBase): retrieve(key, default) reads it like retrieveOptionOrDefault.
 */
public class OptionsStore implements ReadableOptions, ProxyBase, OptionsBundle {
    /**
     * Keys are ordered by id alone, so two keys of one id are one entry.
     */
    public static final Comparator KEY_ORDER = new Comparator() {
        @Override
        public int compare(Object first, Object second) {
            return ((OptionKey) first).id.compareTo(((OptionKey) second).id);
        }
    };

    public static final OptionsStore EMPTY = new OptionsStore(new TreeMap(KEY_ORDER));

    public final TreeMap options;

    public OptionsStore(TreeMap options) {
        // The map is kept as given, not copied, so a caller must not change it afterwards if the
        // store is to stay read-only.
        this.options = options;
    }

    /**
     * A store of its own is returned as it is (it never changes); any other configuration
     * (a MutableOptions among them) is copied, so later writes to it don't show here.
     */
    public static OptionsStore from(ReadableOptions source) {
        // Compares the exact class, not instanceof, so any subclass is copied rather than shared.
        if (OptionsStore.class.equals(source.getClass())) {
            return (OptionsStore) source;
        }
        TreeMap treeMap = new TreeMap(KEY_ORDER);
        for (OptionKey key : (Set<OptionKey>) source.listKeys()) {
            // Each key gets a new value map, so the copy shares no per-priority map with the
            // source.
            ArrayMap values = new ArrayMap();
            for (Priority priority : (Set<Priority>) source.priorities(key)) {
                values.put(priority, source.valueAt(key, priority));
            }
            treeMap.put(key, values);
        }
        return new OptionsStore(treeMap);
    }

    @Override
    public final boolean containsOption(OptionKey key) {
        return this.options.containsKey(key);
    }

    @Override
    public final Object retrieveOption(OptionKey key) {
        Map values = (Map) this.options.get(key);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        // The smallest Priority wins: with values under priorities p1 < p2, the value under p1 is
        // returned.
        return values.get((Priority) Collections.min(values.keySet()));
    }

    @Override
    public final Object retrieveOptionOrDefault(OptionKey key, Object defaultValue) {
        try {
            return retrieveOption(key);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public final Object valueAt(OptionKey key, Priority priority) {
        Map values = (Map) this.options.get(key);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        // Unlike retrieveOption, this falls back to no other priority: the exact key and priority
        // pair must exist.
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + key + " with priority=" + priority);
        }
        return values.get(priority);
    }

    @Override
    public final Priority getOptionPriority(OptionKey key) {
        Map values = (Map) this.options.get(key);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return (Priority) Collections.min(values.keySet());
    }

    @Override
    public final Set priorities(OptionKey key) {
        Map values = (Map) this.options.get(key);
        if (values == null) {
            // An absent key yields an empty set rather than an exception, so callers such as from
            // can loop without first checking containsOption.
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public final Set listKeys() {
        return Collections.unmodifiableSet(this.options.keySet());
    }
}
