/*
 * Holds a slot that can be claimed once until freed: allocateLocked stores Sentinel.MARKER when
 * the state is empty, and freeLocked clears it and returns ProxyUtils.EMPTY.
 */
package app.syleren;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
public final class SingleUseGate extends SharedSlot {
   public final AtomicReference state = new AtomicReference(null);

   @Override
   public final boolean allocateLocked(SharedSlotPool pool) {
      boolean acquired;
      // A non-null state means the slot is already claimed, so a second allocation fails until
      // freeLocked runs.
      if (this.state.get() != null) {
         acquired = false;
      } else {
         this.state.set(Sentinel.MARKER);
         acquired = true;
      }

      return acquired;
   }

   @Override
   public final Continuation[] freeLocked(SharedSlotPool pool) {
      this.state.set(null);
      return ProxyUtils.EMPTY;
   }
}
