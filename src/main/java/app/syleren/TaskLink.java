/*
 * Couples a cancellation token to task completions through one class, whose kind field says which
 * role an instance plays. Each constructor fixes the kind and fills only the fields that role
 * uses. Cancelling completes the token's task. A success listener on that task then calls
 * onCanceled on the link it wraps, and that link cancels its completion's task.
 */
package app.syleren;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/**
 * The links between a cancellation token and the task completion it cancels, one class for three
 * roles (as TaskCompletion's token constructor builds them):
 * the token itself (no-argument constructor): its task succeeds when the token is cancelled;
 * the token-cancelled listener of a TaskCompletion: cancels that completion's task;
 * the success listener on the token's task: passes the cancellation on to the listener it wraps.
 */
public final class TaskLink implements OnSuccessListener, OnTokenCanceledListener {
    public static final int TOKEN = 0;
    public static final int CANCEL_COMPLETION = 1;
    public static final int ON_TOKEN_TASK = 2;

    public final int kind;
    public final Object target;
    // The token's task (token role only; the listener roles have none).
    public final PendingTask task;

    public TaskLink() {
        this.kind = TOKEN;
        this.target = null;
        this.task = new PendingTask();
    }

    public TaskLink(TaskCompletion completion) {
        this.kind = CANCEL_COMPLETION;
        this.target = completion;
        this.task = null;
    }

    public TaskLink(TaskLink listener) {
        this.kind = ON_TOKEN_TASK;
        this.target = listener;
        this.task = null;
    }

    /** Token role: requests cancellation once; later calls change nothing. */
    public final void cancel() {
        // trySetResult returns false instead of throwing when the task is already complete.
        this.task.trySetResult(null);
    }

    public final boolean isCancellationRequested() {
        // True once cancel has completed the token's task.
        return this.task.isComplete();
    }

    @Override
    public final void onCanceled() {
        // A completion that already finished keeps its outcome.
        ((TaskCompletion) this.target).task.cancel();
    }

    @Override
    public final void onSuccess(Object result) {
        ((TaskLink) this.target).onCanceled();
    }
}
