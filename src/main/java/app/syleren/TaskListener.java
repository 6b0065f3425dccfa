/*
 * Adapts Task completion to one listener chosen by the constructor through kind, and runs each
 * call on the given executor. onResult routes by kind: 0 reacts only to canceled tasks, 1 to every
 * completion, 2 to tasks that neither succeeded nor were canceled, 3 to successful tasks, and 4
 * always posts. Kinds 0 to 3 get their own lock object and test the listener under it before
 * posting. Kind 4 holds a mapper instead of a lock, and its PendingTask receives success, failure
 * or cancellation through onSuccess, onFailure and onCanceled.
 */
package app.syleren;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListener implements TaskCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {

    // Selects which listener kind this instance dispatches to.
    public final int kind;

    public final Executor executor;

    // A lock object, or the continuation for the chained kind.
    public final Object lockOrContinuation;

    /**
     * The caller's listener for kinds 0 to 3, or the PendingTask for kind 4.
     */
    public final Object listener;

    /**
     * Continuation kind: the mapper sits in lockOrContinuation and the PendingTask receives the
     * outcome.
     */
    public TaskListener(Executor executor, ResultMapper mapper, PendingTask task) {
        this.kind = 4;
        this.executor = executor;
        this.lockOrContinuation = mapper;
        this.listener = task;
    }

    /**
     * Kind 1: posts for every finished task, with no test of success or cancellation.
     */
    private final void dispatchError(Task task) {
        // Only the null test runs under the lock; the runnable is posted after the lock is
        // released.
        synchronized (this.lockOrContinuation) {
            if (((OnCompleteListener) this.listener) == null) {
                return;
            }
        }
        this.executor.execute(new DispatchRunnable(this, 13, task));
    }

    /**
     * Kind 2: task must be a PendingTask so that canceled can be read; canceled tasks are skipped
     * here.
     */
    private final void dispatchIncomplete(Task task) {
        if (!task.isSuccessful() && !((PendingTask) task).canceled) {
            synchronized (this.lockOrContinuation) {
                if (((OnFailureListener) this.listener) == null) {
                    return;
                }
            }
            this.executor.execute(new DispatchRunnable(this, 14, task));
        }
    }

    /**
     * Kind 0: posts only when the task was canceled, and the notifier receives this listener but
     * not the task.
     */
    private final void dispatchSuccess(Task task) {
        if (((PendingTask) task).canceled) {
            synchronized (this.lockOrContinuation) {
                if (((OnCanceledListener) this.listener) == null) {
                    return;
                }
            }
            this.executor.execute(new CancelNotifier(this));
        }
    }

    /**
     * Used only by kind 4; for any other kind the cast to PendingTask fails.
     */
    @Override
    public final void onCanceled() {
        ((PendingTask) this.listener).setCanceled();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((PendingTask) this.listener).setException(exc);
    }

    @Override
    public final void onResult(Task task) {
        switch (this.kind) {
            case 0:
                dispatchSuccess(task);
                return;
            case 1:
                dispatchError(task);
                return;
            case 2:
                dispatchIncomplete(task);
                return;
            case 3:
                if (task.isSuccessful()) {
                    synchronized (this.lockOrContinuation) {
                        if (((OnSuccessListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new DispatchRunnable(this, 15, task));
                }
                return;
            default:
                // Kind 4 posts every result with no lock or listener check.
                this.executor.execute(new DispatchRunnable(this, 16, task));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ((PendingTask) this.listener).setResult(obj);
    }

    /**
     * Each listener constructor creates a private lock object, and the kind it sets decides which
     * outcome triggers the listener.
     */
    public TaskListener(Executor executor, OnSuccessListener successListener) {
        this.kind = 3;
        this.lockOrContinuation = new Object();
        this.executor = executor;
        this.listener = successListener;
    }

    public TaskListener(Executor executor, OnFailureListener failureListener) {
        this.kind = 2;
        this.lockOrContinuation = new Object();
        this.executor = executor;
        this.listener = failureListener;
    }

    public TaskListener(Executor executor, OnCompleteListener completeListener) {
        this.kind = 1;
        this.lockOrContinuation = new Object();
        this.executor = executor;
        this.listener = completeListener;
    }

    public TaskListener(Executor executor, OnCanceledListener canceledListener) {
        this.kind = 0;
        this.lockOrContinuation = new Object();
        this.executor = executor;
        this.listener = canceledListener;
    }
}
