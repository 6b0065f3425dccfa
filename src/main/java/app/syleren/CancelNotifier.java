/*
 * Delivers a cancellation to a TaskListener's cancel listener on that listener's executor.
 */
package app.syleren;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Runs on a cancel listener's executor and tells it that its task was cancelled. The listener is read under
 * the TaskListener's lock, as TaskListener checks it, but called outside it.
 */
public final class CancelNotifier implements Runnable {
    public final TaskListener owner;

    public CancelNotifier(TaskListener owner) {
        Checks.checkNotNullParameter(owner, "owner");
        this.owner = owner;
    }

    @Override
    public final void run() {
        OnCanceledListener listener;
        synchronized (this.owner.lockOrContinuation) {
            listener = (OnCanceledListener) this.owner.listener;
        }
        // If no listener is set when this runs, nothing is told.
        if (listener != null) {
            listener.onCanceled();
        }
    }
}
