/*
 * Runs each command later on the main thread by posting it to a Handler bound to the main looper.
 * Because of this, execute returns at once, even when it is called on the main thread, and
 * commands run in the order they were posted.
 */
package app.syleren;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each command on the main thread, after what is already queued there, so listeners given this
 * executor may touch views and view-model state. The same as Play services' TaskExecutors.MAIN_THREAD.
 */
public final class MainThreadExecutor2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadExecutor2() {
    }

    @Override
    public final void execute(Runnable command) {
        Checks.checkNotNullParameter(command, "command");
        this.handler.post(command);
    }
}
