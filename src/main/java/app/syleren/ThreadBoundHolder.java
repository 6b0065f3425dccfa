/*
 * Gives each thread one ThreadBoundImpl bound to it, created lazily: the first call on a thread
 * stores a new instance in the thread-local, and later calls on that thread return the same
 * instance.
 */
package app.syleren;

public abstract class ThreadBoundHolder {
    public static final ThreadLocal LOCAL = new ThreadLocal();

    public static ThreadBound forCurrentThread() {
        ThreadLocal threadLocal = LOCAL;
        ThreadBound threadBound = (ThreadBound) threadLocal.get();
        if (threadBound == null) {
            ThreadBound threadBoundImpl = new ThreadBoundImpl(Thread.currentThread());
            threadLocal.set(threadBoundImpl);
            return threadBoundImpl;
        }
        return threadBound;
    }
}
