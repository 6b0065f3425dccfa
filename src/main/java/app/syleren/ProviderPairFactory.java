/*
 * Builds one of two token registry types from four injected factories, chosen by the mode fixed at
 * construction. Persistence and cache are created right away, and the other dependencies are
 * passed only as LazyProviders.lazy wrappers.
 */
package app.syleren;

public final class ProviderPairFactory implements InstanceFactory {
   public final int mode;
   public final InstanceFactory sourceA;
   public final InstanceFactory sourceB;
   public final InstanceFactory sourceC;
   public final InstanceFactory sourceD;

   public ProviderPairFactory(InstanceFactory sourceA, InstanceFactory sourceB, InstanceFactory sourceC, InstanceFactory sourceD, int mode) {
      this.mode = mode;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.sourceC = sourceC;
      this.sourceD = sourceD;
   }

   @Override
   public final Object create() {
      InstanceFactory providerD = this.sourceD;
      InstanceFactory providerC = this.sourceC;
      InstanceFactory providerB = this.sourceB;
      InstanceFactory providerA = this.sourceA;
      // mode 0 builds the registry with two lazy values, any other mode the reduced one
      switch(this.mode) {
         case 0: {
            Object persistence = providerA.create();
            LazyValue valueB = LazyProviders.lazy(providerB);
            LazyValue valueC = LazyProviders.lazy(providerC);
            Object cache = providerD.create();
            // The argument order is persistence from A, cache from D, then lazy B and lazy C. Both
            // casts throw ClassCastException if a factory returns another type.
            return new TokenRegistry((Persistence)persistence, (CacheHolder)cache, valueB, valueC);
         }
         default: {
            Object persistence = providerA.create();
            LazyValue valueB = LazyProviders.lazy(providerB);
            // In this branch factory C supplies the cache, whereas mode 0 wraps it as a lazy
            // value.
            Object cache = providerC.create();
            LazyProviders.lazy(providerD);
            return new SimpleTokenRegistry((Persistence)persistence, (CacheHolder)cache, valueB);
         }
      }
   }
}
