package app.syleren;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/*
 * Stand-in: Guava internal role (AbstractMapBasedMultimap.AsMap, the key -> values view) of
 * AbstractSimpleMap that nothing in the app builds or calls; here so that AbstractSimpleMap compiles.
 * Reads through to the multimap's backing map.
 */
public final class EntrySetView extends AbstractMap {
    public final MultimapBase multimap;
    public final Map submap;

    public EntrySetView(MultimapBase multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Set entrySet() {
        // This hands out the backing map's own entries, whereas Guava's AsMap wraps each value
        // collection so that changes made through it keep the multimap's total size right.
        return this.submap.entrySet();
    }
}
