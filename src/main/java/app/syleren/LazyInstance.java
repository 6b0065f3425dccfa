/*
 * Wraps an InstanceProvider so that its get runs at most once, using double-checked locking, and
 * later calls return the cached value. The UNINITIALIZED sentinel marks the empty state, so a null
 * result can still be cached. The static helpers skip wrapping a provider that is already of the
 * matching kind.
 */
package app.syleren;

import dagger.Lazy;
import java.util.Objects;

public final class LazyInstance implements InstanceProvider, Lazy {
   public static final Object UNINITIALIZED = new Object();
   public volatile Object value = LazyInstance.UNINITIALIZED;
   public volatile InstanceProvider provider;

   public LazyInstance(InstanceProvider provider) {
      this.provider = provider;
   }

   public static InstanceProvider ensureLazy(InstanceProvider provider) {
      if (provider instanceof LazyInstance) {
         return provider;
      }
      return new LazyInstance(provider);
   }

   public static Lazy ensureDoubleCheck(InstanceProvider provider) {
      if (provider instanceof Lazy) {
         return (Lazy) provider;
      }
      // A null provider fails here at once through requireNonNull, unlike with ensureLazy.
      return new LazyInstance(Objects.requireNonNull(provider));
   }

   @Override
   public final Object get() {
      Object result = this.value;
      Object uninitialized = UNINITIALIZED;
      // The unsynchronized read is the fast path. Because value is volatile, a stored result is
      // visible to every thread.
      if (result == uninitialized) {
         synchronized (this) {
            result = this.value;
            if (result == uninitialized) {
               result = this.provider.get();
               // value is read again after provider.get to catch a reentrant call. If the
               // provider's own call chain stored a different result, two instances exist and get
               // throws. The same instance is accepted.
               Object current = this.value;
               if (current != uninitialized && current != result) {
                  String currentText = String.valueOf(current);
                  String resultText = String.valueOf(result);
                  int capacity = currentText.length() + 118 + resultText.length();
                  String message = new StringBuilder(capacity).append(app.guard.N.a(1846)).append(currentText).append(" & ").append(resultText)
                        .append(". This is likely due to a circular dependency.").toString();
                  throw new IllegalStateException(message);
               }

               this.value = result;
               // The provider is dropped once the result is cached, since value is no longer the
               // sentinel and get will not call it again.
               this.provider = null;
            }
         }
      }

      return result;
   }
}
