/*
 * Executor that posts each runnable to a Handler's message queue, so tasks run later on that
 * looper's thread in posting order. The no-argument constructor targets the main looper, and the
 * other constructor targets any given looper.
 */
package app.syleren;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor(Looper looper) {
        this.mode = 1;
        this.handler = new Handler(looper);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                this.handler.post(command);
                return;
            default:
                this.handler.post(command);
                return;
        }
    }

    public MainThreadExecutor() {
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
