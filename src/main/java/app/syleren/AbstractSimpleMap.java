/*
 * Base for map-like types whose equals, hashCode and toString all delegate to a lazily built
 * entry-set view. buildEntrySet and buildKeySet each cast this object to MultimapBase, wrap its
 * map field in a view, and cache that view in a transient field so later calls reuse the same
 * instance.
 */
package app.syleren;

import java.util.Map;
import java.util.Set;

public abstract class AbstractSimpleMap implements SimpleMap {
    public transient KeySetView keySetCache;
    public transient EntrySetView entrySetCache;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SimpleMap)) {
            return false;
        }
        SimpleMap other = (SimpleMap) obj;
        Map entrySet = buildEntrySet();
        // Equality compares the two entry-set views, so the other object must be an
        // AbstractSimpleMap for this cast to succeed.
        Map otherEntrySet = ((AbstractSimpleMap) other).buildEntrySet();
        return entrySet.equals(otherEntrySet);
    }

    public final Map buildEntrySet() {
        EntrySetView map = entrySetCache;
        if (map == null) {
            MultimapBase impl = (MultimapBase) this;
            map = new EntrySetView(impl, impl.map);
            entrySetCache = map;
        }
        return map;
    }

    public final Set buildKeySet() {
        KeySetView set = keySetCache;
        if (set == null) {
            MultimapBase impl = (MultimapBase) this;
            set = new KeySetView(impl, impl.map);
            keySetCache = set;
        }
        return set;
    }

    @Override
    public final int hashCode() {
        return buildEntrySet().hashCode();
    }

    @Override
    public final String toString() {
        return buildEntrySet().toString();
    }
}
