package app.syleren;

import java.util.concurrent.Executor;

public final class TaskListener implements TaskCallback, SuccessListener, FailureListener, CanceledListener {

    // Selects which listener kind this instance dispatches to.
    public final int kind;

    public final Executor executor;

    // A lock object, or the continuation for the chained kind.
    public final Object lockOrContinuation;

    public final Object listener;

    /**
     * Continuation kind: the mapper sits in lockOrContinuation and the TaskImpl receives the
     * outcome.
     */
    public TaskListener(Executor executor, ResultMapper mapper, TaskImpl task) {
        this.kind = 4;
        this.executor = executor;
        this.lockOrContinuation = mapper;
        this.listener = task;
    }

    private final void dispatchError(TaskHandle task) {
        // The null check runs under the lock. The listener itself runs on the executor, after the
        // lock is released.
        synchronized (this.lockOrContinuation) {
            if (((CompleteListener) this.listener) == null) {
                return;
            }
        }
        // Dispatches whatever the task outcome.
        this.executor.execute(new DispatchRunnable(this, 13, task));
    }

    private final void dispatchIncomplete(TaskHandle task) {
        // Dispatches only for tasks that neither succeeded nor were canceled.
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            synchronized (this.lockOrContinuation) {
                if (((FailureListener) this.listener) == null) {
                    return;
                }
            }
            this.executor.execute(new DispatchRunnable(this, 14, task));
        }
    }

    private final void dispatchSuccess(TaskHandle task) {
        // Dispatches only when the task was canceled.
        if (((TaskImpl) task).canceled) {
            synchronized (this.lockOrContinuation) {
                if (((CanceledListener) this.listener) == null) {
                    return;
                }
            }
            this.executor.execute(new CancelNotifier(this));
        }
    }

    /**
     * Used only by kind 4; for any other kind the cast to TaskImpl fails.
     */
    @Override
    public final void onCanceled() {
        ((TaskImpl) this.listener).setCanceled();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((TaskImpl) this.listener).setException(exc);
    }

    @Override
    public final void onResult(TaskHandle task) {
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
                // Dispatches only on success.
                if (task.isSuccessful()) {
                    synchronized (this.lockOrContinuation) {
                        if (((SuccessListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new DispatchRunnable(this, 15, task));
                }
                return;
            // Kind 4 dispatches every outcome with no null check or lock.
            default:
                this.executor.execute(new DispatchRunnable(this, 16, task));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ((TaskImpl) this.listener).setResult(obj);
    }

    public TaskListener(Executor executor, SuccessListener successListener) {
        this.kind = 3;
        this.lockOrContinuation = new Object();
        this.executor = executor;
        this.listener = successListener;
    }

    public TaskListener(Executor executor, FailureListener failureListener) {
        this.kind = 2;
        this.lockOrContinuation = new Object();
        this.executor = executor;
        this.listener = failureListener;
    }

    public TaskListener(Executor executor, CompleteListener completeListener) {
        this.kind = 1;
        this.lockOrContinuation = new Object();
        this.executor = executor;
        this.listener = completeListener;
    }

    public TaskListener(Executor executor, CanceledListener canceledListener) {
        this.kind = 0;
        this.lockOrContinuation = new Object();
        this.executor = executor;
        this.listener = canceledListener;
    }
}
