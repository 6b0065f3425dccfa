// Stand-in: ML Kit internal role (TaskQueue's runnable for one submitted task) of SharedSqlStatement that
// nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SubmitRunnable implements Runnable {
    public final SharedSqlStatement queue;
    public final CancelSignal callerSignal;
    public final CancelSignal taskSignal;
    public final Callable callable;
    public final TaskCompletion completion;

    public SubmitRunnable(SharedSqlStatement queue, CancelSignal callerSignal, CancelSignal taskSignal, Callable callable, TaskCompletion completion) {
        this.queue = queue;
        this.callerSignal = callerSignal;
        this.taskSignal = taskSignal;
        this.callable = callable;
        this.completion = completion;
    }

    /**
     * Runs the callable unless the caller cancelled first; a cancel while it ran drops its result. The
     * queue's flag (its second field in the queue role) says whether it is ready to run tasks.
     */
    @Override
    public final void run() {
        if (this.callerSignal.isCancelled()) {
            this.taskSignal.cancel();
            return;
        }
        try {
            if (!((AtomicBoolean) this.queue.cachedStatement).get()) {
                throw new IllegalStateException("Internal error has occurred when executing ML Kit tasks");
            }
            Object result = this.callable.call();
            if (this.callerSignal.isCancelled()) {
                this.taskSignal.cancel();
            } else {
                this.completion.setResult(result);
            }
        } catch (Exception e) {
            if (this.callerSignal.isCancelled()) {
                this.taskSignal.cancel();
            } else {
                this.completion.setException(e);
            }
        }
    }
}
