/*
 * Stand-in: kotlinx.coroutines internal role (BlockingEventLoop, bound to the thread that made it) of
 * ThreadBoundHolder, a copy of the library that nothing in the app builds or calls; here so that that
 * class compiles.
 */
package app.syleren;

public final class ThreadBoundImpl extends ThreadBound {
    public final Thread thread;

    public ThreadBoundImpl(Thread thread) {
        this.thread = thread;
    }
}
