/*
 * Builds an object on each get call by pulling five dependencies from its suppliers and passing
 * them to one of three datatransport factory methods chosen by switchId. Nothing is cached here:
 * each get call reads the suppliers again and calls the factory again, so any sharing of instances
 * has to come from the suppliers. In the default branch, providerE is not read during get. It is
 * wrapped in a lambda that the event store calls whenever it needs that string.
 */
package app.syleren;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

/**
 * One provider class for three object graphs. switchId 0 builds TransportRuntime, 1 builds
 * the DefaultScheduler, and any other value builds the SQLiteEventStore (transport-runtime's). The suppliers must be passed in
 * the argument order of the chosen target, or the casts fail.
 */
public final class ProviderFactory3 implements Supplier3 {
   public final Supplier3 providerA;
   public final Supplier3 providerB;
   public final Supplier3 providerC;
   public final Supplier3 providerD;
   public final Supplier3 providerE;
   /**
    * Fixed at construction. Any value other than 0 or 1, including negative ones, takes the
    * default branch.
    */
   public final int switchId;

   public ProviderFactory3(Supplier3 a, Supplier3 b, Supplier3 c, Supplier3 d, Supplier3 e, int switchId) {
      this.switchId = switchId;
      this.providerA = a;
      this.providerB = b;
      this.providerC = c;
      this.providerD = d;
      this.providerE = e;
   }

   @Override
   public final Object get() {
      // Each branch assigns instance, so the null start value is never returned.
      Object instance = null;
      switch (this.switchId) {
         case 0:
            // This branch needs A and B to yield Clock, C a Scheduler, D an Uploader and E a
            // WorkInitializer, following the casts rather than the local names.
            Clock eventClock = (Clock)this.providerA.get();
            Clock uptimeClock = (Clock)this.providerB.get();
            Scheduler eventStore = (Scheduler)this.providerC.get();
            Uploader scheduler = (Uploader)this.providerD.get();
            WorkInitializer executorProvider = (WorkInitializer)this.providerE.get();
            instance = TransportRuntime_Factory.newInstance(eventClock, uptimeClock, eventStore, scheduler, executorProvider);
            break;
         case 1:
            // This branch needs A to yield an Executor, B a BackendRegistry, C a WorkScheduler, D
            // an EventStore and E a SynchronizationGuard.
            Executor executor = (Executor)this.providerA.get();
            BackendRegistry backendRegistry = (BackendRegistry)this.providerB.get();
            WorkScheduler workScheduler = (WorkScheduler)this.providerC.get();
            EventStore resource = (EventStore)this.providerD.get();
            SynchronizationGuard guard = (SynchronizationGuard)this.providerE.get();
            instance = DefaultScheduler_Factory.newInstance(executor, backendRegistry, workScheduler, resource, guard);
            break;
         default:
            Clock wallClock = (Clock)this.providerA.get();
            Clock clock = (Clock)this.providerB.get();
            // C and D are passed on uncast, so a wrong type fails inside the factory method rather
            // than here.
            Object encoder = this.providerC.get();
            Object decoder = this.providerD.get();
            // The lambda casts providerE's result to String on each call, so a wrong type fails
            // only when the store first asks for it.
            instance = SQLiteEventStore_Factory.newInstance(wallClock, clock, encoder, decoder, () -> (String) this.providerE.get());
            break;
      }

      return instance;
   }
}
