package app.syleren;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/*
 * Stand-in: Guava internal role (AbstractMapBasedMultimap.KeySet) of AbstractSimpleMap that nothing in
 * the app builds or calls; here so that AbstractSimpleMap compiles. Reads through to the multimap's
 * backing map.
 */
public final class KeySetView extends AbstractSet {
    public final MultimapBase multimap;
    public final Map map;

    public KeySetView(MultimapBase multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Unlike Guava's, removing through it leaves the multimap's total size unchanged.
        return this.map.keySet().iterator();
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
