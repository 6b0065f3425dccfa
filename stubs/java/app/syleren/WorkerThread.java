package app.syleren;

/**
 * Stand-in: the library worker thread that the R8-merged NamedThreadFactory4 makes and nothing in the
 * app builds through it: a thread of the given name and priority; here so that NamedThreadFactory4
 * compiles.
 */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        setPriority(priority);
    }
}
