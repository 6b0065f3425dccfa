package app.syleren;

/*
 * Stand-in: kotlinx.coroutines internal role (DefaultScheduler) of MainThreadDispatcher that nothing in
 * the app builds or calls; here so that MainThreadDispatcher compiles.
 */
public final class SchedulerRegistry {
    public static final TaskScheduler defaultScheduler = new TaskScheduler();

    private SchedulerRegistry() {
    }
}
