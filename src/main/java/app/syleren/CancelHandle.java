/*
 * Records a cancellation and its listener under the instance lock, so a listener registered after
 * a cancel still fires.
 */
package app.syleren;

import android.os.CancellationSignal;

/**
 * Cancels an operation that may not have started: the platform signal is made when an operation
 * first asks for it (under this handle's lock), and a cancel recorded before then (cancelled) is
 * applied to it at once.
 */
public final class CancelHandle {
    public CancellationSignal signal;
    public boolean cancelled;
    // Told when the operation is cancelled (androidx.core's CancellationSignal.OnCancelListener).
    public OnCancelListener listener;

    /** Sets the cancel listener; one set after a recorded cancel runs at once. */
    public final void setListener(OnCancelListener listener) {
        synchronized (this) {
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            // Null listeners and handles that were not cancelled stop here. The call below runs
            // outside the lock, so the listener runs without holding this handle's lock.
            if (!this.cancelled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }
}
