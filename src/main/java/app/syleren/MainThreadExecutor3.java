/*
 * Provides one shared executor that posts Runnables to the Android main thread. getInstance
 * creates the instance once through double-checked locking on the class, and the volatile field
 * makes the finished object visible to other threads. post likewise creates the main-looper
 * handler on its first call under the holder's lock, then posts through it.
 */
package app.syleren;

import android.os.Looper;

public final class MainThreadExecutor3 extends BaseExecutor {
    public static final SingleThreadPool executor = new SingleThreadPool(1);
    public static volatile MainThreadExecutor3 instance;
    public final ThreadLocalHandler handlerHolder = new ThreadLocalHandler();

    public static MainThreadExecutor3 getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor3.class) {
            if (instance == null) {
                instance = new MainThreadExecutor3();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        ThreadLocalHandler threadLocalHandler = this.handlerHolder;
        // the main-thread handler is created lazily on first use
        if (threadLocalHandler.mainHandler == null) {
            synchronized (threadLocalHandler.lock) {
                if (threadLocalHandler.mainHandler == null) {
                    threadLocalHandler.mainHandler = ThreadLocalHandler.createHandler(Looper.getMainLooper());
                }
            }
        }
        threadLocalHandler.mainHandler.post(runnable);
    }
}
