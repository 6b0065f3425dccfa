// Stand-in: okhttp internal role (okhttp's concurrent Task, run by its TaskRunner queues) of FlushTask and FlushTask2 that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

public abstract class QueuedTask {
    public final String name;
    public final boolean cancelable;

    public QueuedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    /** Runs the task once; the delay in nanoseconds until it runs again, or -1 to not run again. */
    public abstract long runOnce();

    @Override
    public String toString() {
        return name;
    }
}
