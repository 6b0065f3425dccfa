package app.syleren;

/*
 * Stand-in: kotlinx.coroutines internal role (the scheduler's blocking task context) of
 * MainThreadDispatcher that nothing in the app builds or calls; here so that MainThreadDispatcher
 * compiles.
 */
public final class TaskContexts {
    /** The context of tasks that may block; nothing is accounted for once one has run. */
    public static final TaskHandler mainContext = () -> {
    };

    private TaskContexts() {
    }
}
