/*
 * Multimap base that keeps one value collection per key in a supplied map. It counts the values
 * added in modCount.
 */
package app.syleren;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.syleren.StringTable;

public abstract class MultimapBase extends AbstractSimpleMap implements Serializable {
  /**
   * Maps each key to its collection of values; a key is present only while at least one value has
   * been added for it.
   */
  public final transient Map map;
  public transient int modCount;

  /**
   * The map must be empty when passed in, so modCount starts in line with its contents.
   */
  public MultimapBase(CompactHashMap map) {
    if (!map.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.map = map;
  }

  public final void clearMap() {
    Map map = this.map;
    // Each value collection is cleared before the map itself, and the count then goes back to
    // zero.
    for (Collection collection : (Collection<Collection>) map.values()) {
      collection.clear();
    }
    map.clear();
    this.modCount = 0;
  }

  /**
   * The first value for a key creates an ArrayList of capacity 3 and stores it. The method returns
   * whether the collection accepted the value.
   */
  public final boolean putValue(Object key, Long value) {
    Map map = this.map;
    Collection collection = (Collection) map.get(key);
    if (collection == null) {
      collection = new ArrayList(3);
      boolean list = collection.add(value);
      if (!list) {
        throw new AssertionError(StringTable.get(1643));
      }
      this.modCount++;
      map.put(key, collection);
      return true;
    } else if (collection.add(value)) {
      this.modCount++;
      return true;
    } else {
      return false;
    }
  }
}
