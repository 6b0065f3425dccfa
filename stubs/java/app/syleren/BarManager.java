/*
 * Stand-in: Material's snackbar manager role (the current and next bar, MessengerHandler kind 1 cancels
 * a timed-out one) that nothing in the app builds or calls; here so that MessengerHandler compiles.
 */
package app.syleren;

public final class BarManager {
    public final Object lock = new Object();
    public BarRecord current;
    public BarRecord next;

    /** Drops the record from the current/next slot. */
    public void cancel(BarRecord record, int event) {
        // The event is ignored here; Material's manager passes it to the bar's dismiss callback
        // and clears the slot only once that dismissal is reported.
        if (current == record) {
            current = null;
        }
        if (next == record) {
            next = null;
        }
    }

    private static BarManager instance;
    /** The callback whose bar's timeout is paused (held by a finger), or null. */
    public Object pausedCallback;

    public static synchronized BarManager getInstance() {
        if (instance == null) {
            instance = new BarManager();
        }
        return instance;
    }

    public void pauseTimeout(Object callback) {
        synchronized (lock) {
            pausedCallback = callback;
        }
    }

    public void restoreTimeout(Object callback) {
        synchronized (lock) {
            if (pausedCallback == callback) {
                pausedCallback = null;
            }
        }
    }
}
