/*
 * Lets one thread cancel while others register a cancel listener. cancel() notifies the listener
 * and then the platform signal, outside the lock. setOnCancelListener() waits on the monitor until
 * that run finishes before swapping, so a swap never overlaps a callback in progress. A listener
 * set after cancellation fires at once.
 */
package app.syleren;

import android.os.CancellationSignal;

/**
 * Cancellation holder: cancel() runs at most once, and setOnCancelListener() waits while a cancel
 * is running before swapping the callback.
 */
public final class CancellationHolder {
    /**
     * This only ever goes from false to true. Once it is set, every later listener is called when
     * it is registered.
     */
    public boolean canceled;
    public OnCancelListener onCancelListener;
    public CancellationSignal cancellationSignal;
    public boolean cancelInProgress;

    public final void cancel() {
        OnCancelListener listener;
        CancellationSignal signal;
        synchronized (this) {
            // Repeated calls return here, so the callback and signal are cancelled only once.
            if (canceled) {
                return;
            }
            canceled = true;
            cancelInProgress = true;
            listener = this.onCancelListener;
            signal = this.cancellationSignal;
        }
        // The callbacks run outside the lock; cancelInProgress marks the run so that
        // setOnCancelListener() waits instead of racing it.
        try {
            // The listener runs first, then the signal. If the listener throws, the signal is
            // skipped, but the finally block still clears the flag and wakes any waiters.
            if (listener != null) {
                listener.onCancel();
            }
            if (signal != null) {
                signal.cancel();
            }
        } finally {
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }

    public final void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Blocks until a running cancel() finishes; interrupts are ignored and the wait simply
            // continues.
            while (cancelInProgress) {
                try {
                    wait();
                } catch (InterruptedException e) {}
            }
            // Setting the same listener again does nothing, so it is not called twice after a
            // cancel.
            if (this.onCancelListener == listener) {
                return;
            }
            this.onCancelListener = listener;
            // If already cancelled, the new callback is invoked at once, outside the lock.
            if (!canceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }
}
