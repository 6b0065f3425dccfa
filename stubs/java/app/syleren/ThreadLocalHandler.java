package app.syleren;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: androidx.arch.core's DefaultTaskExecutor role of MainThreadExecutor3's handlerHolder (the lock
 * and the lazily made main-thread handler) that nothing in the app builds or calls; here so that class
 * compiles.
 */
public final class ThreadLocalHandler {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        return HandlerFactory.createHandler(looper);
    }
}
