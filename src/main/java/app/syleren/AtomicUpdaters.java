/*
 * Implements the AtomicHelper operations on a future's state with AtomicReferenceFieldUpdater
 * objects given at construction. casListeners works through stateUpdater, casValue through
 * itemUpdater and casWaiters through prevUpdater. putNext and putThread fill in a WaiterNode's
 * link and thread through nextUpdater and waiterUpdater. Each updater must target a field of the
 * type its method passes, since the mapping is fixed by the constructor arguments.
 */
package app.syleren;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends AtomicHelper {
   public final AtomicReferenceFieldUpdater waiterUpdater;
   public final AtomicReferenceFieldUpdater nextUpdater;
   public final AtomicReferenceFieldUpdater prevUpdater;
   public final AtomicReferenceFieldUpdater stateUpdater;
   public final AtomicReferenceFieldUpdater itemUpdater;

   public AtomicUpdaters(AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater prevUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater itemUpdater) {
      this.waiterUpdater = waiterUpdater;
      this.nextUpdater = nextUpdater;
      this.prevUpdater = prevUpdater;
      this.stateUpdater = stateUpdater;
      this.itemUpdater = itemUpdater;
   }

   @Override
   public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
      // Retries while the field still holds expect, and returns false only once a different value
      // is there; a successful swap returns true at once.
      do {
         if(this.stateUpdater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while(this.stateUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final boolean casValue(FutureState future, Object expect, Object update) {
      do {
         if(this.itemUpdater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while(this.itemUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
      do {
         if(this.prevUpdater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while(this.prevUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final void putNext(WaiterNode waiter, WaiterNode next) {
      // lazySet is a cheaper ordered store than a volatile write, and other threads may see it
      // late.
      this.nextUpdater.lazySet(waiter, next);
   }

   @Override
   public final void putThread(WaiterNode waiter, Thread thread) {
      this.waiterUpdater.lazySet(waiter, thread);
   }
}
