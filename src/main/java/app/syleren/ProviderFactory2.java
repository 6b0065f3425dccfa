/*
 * Builds transport-runtime scheduling objects from four suppliers, choosing what to build by the
 * type fixed at construction. Each get call asks all four suppliers afresh and casts their results
 * to the classes the chosen branch expects. The suppliers must therefore be wired in the order the
 * branch reads them, and a mismatched supplier fails with ClassCastException.
 */
package app.syleren;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

public final class ProviderFactory2 implements Supplier3 {

   // 0 builds the JobInfoScheduler (transport-runtime's work scheduler), any other value its WorkInitializer.
   public final int type;

   /**
    * First supplier: yields a Context for type 0 and an Executor otherwise.
    */
   public final Supplier3 contextSupplier;

   /**
    * Second supplier: yields an EventStore for either type.
    */
   public final Supplier3 tokenSupplier;

   /**
    * Third supplier: yields a SchedulerConfig for type 0 and a WorkScheduler otherwise.
    */
   public final Supplier3 thirdSupplier;

   /**
    * Fourth supplier: yields a Clock for type 0 and a SynchronizationGuard otherwise.
    */
   public final Supplier3 fourthSupplier;

   public ProviderFactory2(Supplier3 contextProvider, Supplier3 tokenProvider, Supplier3 thirdProvider, Supplier3 configProvider, int type) {
       this.type = type;
       this.contextSupplier = contextProvider;
       this.tokenSupplier = tokenProvider;
       this.thirdSupplier = thirdProvider;
       this.fourthSupplier = configProvider;
  }

   @Override
   public final Object get() {
       int typev2 = this.type;
       Supplier3 fourthDef = fourthSupplier;
       Supplier3 thirdDef = thirdSupplier;
       Supplier3 authSupplier = tokenSupplier;
       Supplier3 primarySupplier = contextSupplier;
       // Every type other than 0 falls to the default branch, so there are only two possible
       // results.
       switch (typev2) {
           case 0:
               Context context = (Context) primarySupplier.get();
               EventStore auth = (EventStore) authSupplier.get();
               SchedulerConfig config = (SchedulerConfig) thirdDef.get();
               Clock timeSourceNew = (Clock) fourthDef.get();
               return new JobInfoScheduler(context, auth, config);
           default:
               Executor executor = (Executor) primarySupplier.get();
               EventStore auth2 = (EventStore) authSupplier.get();
               WorkScheduler logger = (WorkScheduler) thirdDef.get();
               SynchronizationGuard timeSource = (SynchronizationGuard) fourthDef.get();
               // For types other than 0, all four results are passed to the WorkInitializer in source
               // order.
               return WorkInitializer_Factory.newInstance(executor, auth2, logger, timeSource);
      }
  }
}
