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
}
