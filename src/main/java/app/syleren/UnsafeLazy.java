/*
 * Computes a value on the first getValue call and keeps it. value holds
 * DispatcherKey.UNINITIALIZED until then, and initializer is cleared afterward. There is no
 * synchronization.
 */
package app.syleren;

import java.io.Serializable;

import kotlin.Lazy;
public final class UnsafeLazy implements Lazy, Serializable {
   public Supplier initializer;
   public Object value;

   @Override
   public final Object getValue() {
      if (this.value == DispatcherKey.UNINITIALIZED) {
         Supplier initializer = this.initializer;
         Checks.checkNotNull(initializer);
         Object created = initializer.get();
         this.value = created;
         this.initializer = null;
      }

      return this.value;
   }

   @Override
   public final String toString() {
      // Reports the stored value only when already initialized and never triggers initialization.
      return this.value != DispatcherKey.UNINITIALIZED ? String.valueOf(this.getValue()) : app.guard.N.a(1367);
   }

   @Override
   public final boolean isInitialized() {
      return this.value != DispatcherKey.UNINITIALIZED;
   }
}
