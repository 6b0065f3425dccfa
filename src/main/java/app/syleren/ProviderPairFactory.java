package app.syleren;

public final class ProviderPairFactory implements SourceProvider {
   public final int mode;
   public final SourceProvider sourceA;
   public final SourceProvider sourceB;
   public final SourceProvider sourceC;
   public final SourceProvider sourceD;

   public ProviderPairFactory(SourceProvider sourceA, ProviderBase sourceB, SourceProvider sourceC, SourceProvider sourceD, int mode) {
      this.mode = mode;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.sourceC = sourceC;
      this.sourceD = sourceD;
   }

   @Override
   public final Object create() {
      SourceProvider providerD = this.sourceD;
      SourceProvider providerC = this.sourceC;
      SourceProvider providerB = this.sourceB;
      SourceProvider providerA = this.sourceA;
      // mode 0 builds the registry with two lazy values, any other mode the reduced one
      switch(this.mode) {
         case 0: {
            Object persistence = providerA.create();
            Value valueB = Providers.lazy(providerB);
            Value valueC = Providers.lazy(providerC);
            Object cache = providerD.create();
            // Argument order matters: persistence from A, cache from D, then the lazy B and C
            // values.
            return new TokenRegistry((Persistence)persistence, (CacheHolder)cache, valueB, valueC);
         }
         default: {
            Object persistence = providerA.create();
            Value valueB = Providers.lazy(providerB);
            Object cache = providerC.create();
            // This lazy value is never stored or passed on, so D is not used by the reduced
            // registry.
            Providers.lazy(providerD);
            return new SimpleTokenRegistry((Persistence)persistence, (CacheHolder)cache, valueB);
         }
      }
   }
}
