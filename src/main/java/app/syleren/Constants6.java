package app.syleren;

/**
 * Process-wide executors, created once when the class is first loaded.
 */
public abstract class Constants6 {
    public static final MainThreadExecutor2 shared = new MainThreadExecutor2();
    // The direct executor beside the main-thread one, as Play services' TaskExecutors pairs them:
    // listeners given it run on the thread that completes the task.
    public static final DirectExecutor executorPool = DirectExecutor.INSTANCE;
}
