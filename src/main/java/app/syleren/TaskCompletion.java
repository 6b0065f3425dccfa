package app.syleren;

import guard.StringLookup;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Wraps a result holder that can be completed once, with either a result or an exception.
 */
public final class TaskCompletion {

    // The task this source completes (SharedSqlStatement hands it out as task).
    public final PendingTask task = new PendingTask();

    public TaskCompletion() {
    }

    public final void setException(Exception exception) {
        this.task.setException(exception);
    }

    public final void setResult(Object result) {
        this.task.setResult(result);
    }

    public final boolean trySetException(Exception exception) {
        PendingTask holder = this.task;
        // Completing with a null exception is rejected before the lock is taken.
        Preconditions.checkNotNull(exception, StringLookup.get(2877));
        // A second completion attempt returns false and leaves the first outcome in place; the
        // task's source takes its lock and notifies the listeners outside it.
        return holder.trySetException(exception);
    }

    public final void trySetResult(Object result) {
        this.task.trySetResult(result);
    }

    /**
     * Chains this completion to the linked task, running the listener directly on the completing
     * thread.
     */
    public TaskCompletion(TaskLink link) {
        TaskLink completionLink = new TaskLink(this);
        TaskLink listener = new TaskLink(completionLink);
        // The token's task succeeds when the token is cancelled; the listener then cancels this task.
        ((PendingTask) link.task).addOnSuccessListener(DirectExecutor.INSTANCE, listener);
    }
}
