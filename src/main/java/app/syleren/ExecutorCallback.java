/*
 * Routes task outcomes: onResult posts a PostedOpener to the executor, while the success, failure
 * and cancellation callbacks forward straight to the PendingTask sink.
 */
package app.syleren;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class ExecutorCallback implements ResultCallback3, OnSuccessListener, OnFailureListener, CancelListener {
    public final Executor executor;
    public final PendingTask sink;
    public final TaskContinuation target;
    public final int mode;

    public ExecutorCallback(Executor executor, TaskContinuation continuation, PendingTask sink, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.target = continuation;
        this.sink = sink;
    }

    @Override
    public final void onResult(TaskResult task) {
        // The work is always handed to the executor, never run inline; mode 0 builds the
        // PostedOpener with code 11 and any other mode with code 12.
        switch (this.mode) {
            case 0:
                executor.execute(new PostedOpener(this, 11, task));
                break;
            default:
                executor.execute(new PostedOpener(this, 12, task));
                break;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        this.sink.setResult(object);
    }

    @Override
    public final void onFailure(Exception exc) {
        this.sink.setException(exc);
    }

    @Override
    public final void onCancelled() {
        this.sink.cancel();
    }
}
