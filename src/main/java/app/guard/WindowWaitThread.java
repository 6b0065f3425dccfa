/*
 * A background polling loop that ends by posting the same AttachCheckRunnable back to its owner
 * view.
 */
package app.guard;

/**
 * Started by AttachCheckRunnable when its owner has no window yet: waits until the owner has a window
 * token, then posts the check again on the owner's thread, where it attaches and clears the waiting flag.
 */
class WindowWaitThread extends Thread {
    /** How long to sleep between two looks at the window token. */
    private static final long POLL_MILLIS = 100L;

    final AttachCheckRunnable check;

    WindowWaitThread(AttachCheckRunnable check) {
        this.check = check;
    }

    @Override
    public void run() {
        BirthdayEditText owner = check.owner;
        // The window token is checked every 100 ms, so a view that never gets a window keeps this
        // thread looping.
        while (owner.getWindowToken() == null) {
            try {
                Thread.sleep(POLL_MILLIS);
            } catch (InterruptedException e) {
                // Interrupted: give up the wait. The flag is cleared so a later check can start a new one.
                owner.waitingForWindow = false;
                return;
            }
        }
        // View.post queues the check on the view's own thread rather than running it here.
        owner.post(check);
    }
}
