package app.syleren;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new object on every get. All four sources are read in the same order for either type.
 */
public final class ProviderFactory2 implements ValueFactory {

   // 0 builds a ContextProvider, any other value an ExecutorProvider.
   public final int type;

   public final ValueSource contextSupplier;

   public final ValueSource tokenSupplier;

   public final ValueSource thirdSupplier;

   public final ValueSource fourthSupplier;

   public ProviderFactory2(ValueSource contextProvider, ValueSource tokenProvider, ValueFactory thirdProvider, ValueSource configProvider, int type) {
       this.type = type;
       this.contextSupplier = contextProvider;
       this.tokenSupplier = tokenProvider;
       this.thirdSupplier = thirdProvider;
       this.fourthSupplier = configProvider;
  }

   @Override
   public final Object get() {
       int typev2 = this.type;
       ValueSource fourthDef = fourthSupplier;
       ValueSource thirdDef = thirdSupplier;
       ValueSource authSupplier = tokenSupplier;
       ValueSource primarySupplier = contextSupplier;
       // Each branch casts the results to its own types. The sources must match the chosen type,
       // or get throws ClassCastException.
       switch (typev2) {
           case 0:
               Context context = (Context) primarySupplier.get();
               ClosableResource auth = (ClosableResource) authSupplier.get();
               ConfigHolder config = (ConfigHolder) thirdDef.get();
               TimeSource timeSourceNew = (TimeSource) fourthDef.get();
               return new ContextProvider(context, auth, config);
           default:
               Executor executor = (Executor) primarySupplier.get();
               ClosableResource auth2 = (ClosableResource) authSupplier.get();
               EventLog logger = (EventLog) thirdDef.get();
               TimeProvider timeSource = (TimeProvider) fourthDef.get();
               // For types other than 0, all four results are passed to ExecutorProvider in source
               // order.
               return new ExecutorProvider(executor, auth2, logger, timeSource);
      }
  }
}
