// Stand-in: ML Kit internal role (TaskQueue's runnable for one submitted task) of SharedSqlStatement that
// nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import java.util.concurrent.Callable;

public final class SubmitRunnable implements Runnable {
    // The queue that submitted the task (SharedSqlStatement in its queue role).
    public final Object queue;
    public final CancelSignal callerSignal;
    public final CancelSignal taskSignal;
    public final Callable callable;
    public final TaskCompletion completion;

    public SubmitRunnable(Object queue, CancelSignal callerSignal, CancelSignal taskSignal, Callable callable, TaskCompletion completion) {
        this.queue = queue;
        this.callerSignal = callerSignal;
        this.taskSignal = taskSignal;
        this.callable = callable;
        this.completion = completion;
    }

    /**
     * Runs the callable unless the caller cancelled first; a cancel while it ran drops its result. (The
     * library also refuses tasks while its queue is not ready; this plain stand-in doesn't check that.)
     */
    @Override
    public final void run() {
        if (this.callerSignal.isCancelled()) {
            this.taskSignal.cancel();
            return;
        }
        try {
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
