/*
 * Wraps a Map, with a shared EMPTY instance over an empty ArrayMap; toString returns a fixed
 * looked-up string, not the map's contents.
 */
package app.syleren;

import android.util.ArrayMap;

import java.util.Map;

import guard.StringLookup;

public class MapWrapper {
    public static final MapWrapper EMPTY = new MapWrapper(new ArrayMap());
    public final Map map;

    public MapWrapper(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final String toString() {
        return StringLookup.get(1621);
    }
}
