/*
 * Map.Entry view of one key in a CompactMap, which keeps keys and values in parallel arrays unless
 * it has switched to a delegate map. The entry caches the key's slot index. In array mode, reads
 * and writes first revalidate that index, because other changes can shift or remove slots. Once a
 * delegate exists, every access goes to the delegate by key.
 */
package app.syleren;

import java.util.Map;

public final class MapEntryView extends MapEntryBase {
   public final Object key;
   public final CompactMap map;
   /**
    * Cached slot of `key`; -1 means the key was not found at the last lookup.
    */
   public int index;

   public MapEntryView(CompactMap map, int index) {
      this.map = map;
      Object[] keys = map.keys;
      // The key array must exist, and `index` must be within it, or construction throws.
      keys.getClass();
      Object entryKey = keys[index];
      this.key = entryKey;
      this.index = index;
   }

   // Looks the key up again when the stored index no longer points at it.
   public final void refreshIndex() {
      int currentIndex = this.index;
      Object entryKey = this.key;
      // Fast path: keep the cached index if it is still below size and that slot still holds an
      // equal key. `Objects.equals` also matches null keys.
      if(currentIndex != -1) {
         CompactMap owner = this.map;
         if(currentIndex < owner.size()) {
            int latestIndex = this.index;
            Object[] keys = owner.keys;
            keys.getClass();
            if(java.util.Objects.equals(entryKey, keys[latestIndex])) {
               return;
            }
         }
      }

      Object notFound = CompactMap.NOT_FOUND;
      // Full lookup by key. Callers below treat -1 as absent.
      int foundIndex = this.map.indexOf(entryKey);
      this.index = foundIndex;
   }

   public final Object getKey() {
      return this.key;
   }

   public final Object getValue() {
      CompactMap owner = this.map;
      Map delegate = owner.delegateOrNull();
      if(delegate != null) {
         Object value = delegate.get(this.key);
         return value;
      } else {
         this.refreshIndex();
         int currentIndex = this.index;
         if(currentIndex == -1) {
            // The key has left the map since the entry was made, so there is no value to report.
            return null;
         } else {
            Object[] values = this.map.values;
            values.getClass();
            return values[currentIndex];
         }
      }
   }

   public final Object setValue(Object value) {
      CompactMap owner = this.map;
      Map delegate = owner.delegateOrNull();
      Object entryKey;
      Object previous;
      if(delegate != null) {
         entryKey = this.key;
         previous = delegate.put(entryKey, value);
         return previous;
      } else {
         this.refreshIndex();
         int currentIndex = this.index;
         if(currentIndex == -1) {
            entryKey = this.key;
            // The key is gone, so the value is added back through `put`, and null is returned as
            // there was no previous value.
            owner.put(entryKey, value);
            return null;
         } else {
            Object[] values = this.map.values;
            values.getClass();
            previous = values[currentIndex];
            // Overwrites the value array in place and returns the old value, as
            // `Map.Entry.setValue` requires.
            values[currentIndex] = value;
            return previous;
         }
      }
   }
}
