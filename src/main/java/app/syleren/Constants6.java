package app.syleren;

/**
 * Process-wide executors, created once when the class is first loaded.
 */
public abstract class Constants6 {
    public static final MainThreadExecutor2 shared = new MainThreadExecutor2();
    public static final FontLoader executorPool = new FontLoader(2);
}
