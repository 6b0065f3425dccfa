package app.syleren;

/*
 * Stand-in: datatransport (SynchronizationGuard.CriticalSection) internal role of EventCountWorker that
 * nothing in the app builds or calls; here so that class compiles.
 */
public interface GuardedTask {
    /** Runs the step while the guard is held and gives its result. */
    Object get();
}
