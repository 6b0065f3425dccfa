package app.syleren;

import java.util.concurrent.Executor;

/**
 * One provider class for three object graphs. switchId 0 builds TransportRuntime, 1 builds
 * SchedulerRuntime, and any other value builds TransportFactory. The suppliers must be passed in
 * the argument order of the chosen target, or the casts fail.
 */
public final class ProviderFactory3 implements Provider {
   public final Supplier3 providerA;
   public final Supplier3 providerB;
   public final Supplier3 providerC;
   public final Supplier3 providerD;
   public final Supplier3 providerE;
   public final int switchId;

   public ProviderFactory3(Supplier3 a, Supplier3 b, Provider c, Supplier3 d, Supplier3 e, int switchId) {
      this.switchId = switchId;
      this.providerA = a;
      this.providerB = b;
      this.providerC = c;
      this.providerD = d;
      this.providerE = e;
   }

   @Override
   public final Object get() {
      Object instance = null;
      switch (this.switchId) {
         case 0:
            TimeSource eventClock = (TimeSource)this.providerA.get();
            TimeSource uptimeClock = (TimeSource)this.providerB.get();
            EventStore eventStore = (EventStore)this.providerC.get();
            Scheduler scheduler = (Scheduler)this.providerD.get();
            ExecutorProvider executorProvider = (ExecutorProvider)this.providerE.get();
            instance = new TransportRuntime(eventClock, uptimeClock, eventStore, scheduler, executorProvider);
            break;
         case 1:
            Executor executor = (Executor)this.providerA.get();
            BackendRegistry backendRegistry = (BackendRegistry)this.providerB.get();
            WorkScheduler workScheduler = (WorkScheduler)this.providerC.get();
            ClosableResource resource = (ClosableResource)this.providerD.get();
            SyncGuard guard = (SyncGuard)this.providerE.get();
            instance = new SchedulerRuntime(executor, backendRegistry, workScheduler, resource, guard);
            break;
         default:
            TimeSource wallClock = (TimeSource)this.providerA.get();
            TimeSource clock = (TimeSource)this.providerB.get();
            Object encoder = this.providerC.get();
            Object decoder = this.providerD.get();
            // providerE is passed as the supplier itself, unlike the other arguments, which are
            // resolved here.
            instance = new TransportFactory(wallClock, clock, (Encoder)encoder, (Decoder)decoder, this.providerE);
            break;
      }

      return instance;
   }
}
