package app.syleren;

import guard.StringLookup;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Wraps a result holder that can be completed once, with either a result or an exception.
 */
public final class TaskCompletion {

    public final TaskResultHolder taskSource = new TaskResultHolder();

    public TaskCompletion() {
    }

    public final void setException(Exception exception) {
        this.taskSource.setException(exception);
    }

    public final void setResult(Object result) {
        this.taskSource.setResult(result);
    }

    public final boolean trySetException(Exception exception) {
        TaskResultHolder holder = this.taskSource;
        // Completing with a null exception is rejected before the lock is taken.
        Preconditions.checkNotNull(exception, StringLookup.get(2877));
        synchronized (holder.lock) {
            // A second completion attempt returns false and leaves the first outcome in place.
            if (holder.complete) {
                return false;
            }
            holder.complete = true;
            holder.exception = exception;
        }
        // listeners are notified outside the lock
        holder.listeners.dispatch(holder);
        return true;
    }

    public final void trySetResult(Object result) {
        this.taskSource.trySetResult(result);
    }

    /**
     * Chains this completion to the linked task, running the listener directly on the completing
     * thread.
     */
    public TaskCompletion(TaskLink link) {
        TaskLink completionLink = new TaskLink(this);
        TaskLink listener = new TaskLink(completionLink);
        ((TaskResultHolder) link.task).addListener(TaskExecutors.DIRECT, listener);
    }
}
