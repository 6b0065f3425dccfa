/*
 * Keeps AutoCloseable resources in a shared CloseableStore and closes them when the owner is
 * cleared. put stores a resource under a key and closes the one it replaces. If the store is
 * already cleared, put closes the new resource at once instead. clear marks the store, closes both
 * keyed and unkeyed resources, then calls onCleared. get reads a key under the store's lock.
 */
package app.syleren;

import java.util.Collection;
import java.util.Iterator;

public abstract class ClosableRegistry {
   public final CloseableStore closeables = new CloseableStore();

   public final void put(String key, AutoCloseable closeable) {
      CloseableStore store = this.closeables;
      if (store != null) {
         if (store.isCleared) {
            CloseableStore.closeSafely(closeable);
         } else {
            AutoCloseable previous;
            synchronized (store.lock) {
               previous = (AutoCloseable) store.keyedCloseables.put(key, closeable);
            }

            // The replaced resource is closed after the lock is released, so a slow close does not
            // hold up other store callers.
            CloseableStore.closeSafely(previous);
         }
      }
   }

   public final void clear() {
      CloseableStore store = this.closeables;
      if (store != null && !store.isCleared) {
         // isCleared is set before the lock is taken. A second clear skips all closing but still
         // runs onCleared.
         store.isCleared = true;
         synchronized (store.lock) {
            for (AutoCloseable closeable : (Collection<AutoCloseable>) store.keyedCloseables.values()) {
               CloseableStore.closeSafely(closeable);
            }

            Iterator iterator = store.unkeyedCloseables.iterator();
            while (iterator.hasNext()) {
               CloseableStore.closeSafely((AutoCloseable) iterator.next());
            }

            store.unkeyedCloseables.clear();
         }
      }

      this.onCleared();
   }

   public final AutoCloseable get(String key) {
      CloseableStore store = this.closeables;
      AutoCloseable closeable;
      if (store != null) {
         synchronized (store.lock) {
            closeable = (AutoCloseable) store.keyedCloseables.get(key);
         }
      } else {
         closeable = null;
      }

      return closeable;
   }

   /**
    * Subclass hook that runs at the end of every clear call.
    */
   public void onCleared() {
   }
}
