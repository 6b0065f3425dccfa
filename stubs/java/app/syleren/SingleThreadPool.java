package app.syleren;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in: the small executors of androidx.arch.core (ArchTaskExecutor's main-thread executor, kind 1, as
 * MainThreadExecutor3 holds it) and of profileinstaller (the caller-runs executor, kind 5, that StartupTask
 * hands to the profile write); nothing in the app builds or calls them; here so those classes compile.
 */
public final class SingleThreadPool implements Executor {
    public final int kind;

    public SingleThreadPool(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        if (this.kind == 1) {
            // The main thread's queue, as ArchTaskExecutor's postToMainThread.
            new Handler(Looper.getMainLooper()).post(command);
        } else {
            command.run();
        }
    }
}
