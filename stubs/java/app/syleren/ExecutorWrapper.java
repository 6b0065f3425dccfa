// Stand-in: ML Kit internal role (TaskQueue's executor for one submitted task) of SharedSqlStatement that
// nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorWrapper implements Executor {
    public final Executor executor;
    public final CancelSignal callerSignal;
    public final CancelSignal taskSignal;
    public final TaskCompletion completion;

    public ExecutorWrapper(Executor executor, CancelSignal callerSignal, CancelSignal taskSignal, TaskCompletion completion) {
        this.executor = executor;
        this.callerSignal = callerSignal;
        this.taskSignal = taskSignal;
        this.completion = completion;
    }

    /** A task the executor refuses ends cancelled (when the caller cancelled) or failed, then the refusal goes on. */
    @Override
    public final void execute(Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            if (this.callerSignal.isCancelled()) {
                this.taskSignal.cancel();
            } else {
                this.completion.setException(e);
            }
            throw e;
        }
    }
}
