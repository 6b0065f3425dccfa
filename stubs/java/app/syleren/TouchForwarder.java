package app.syleren;

import android.view.View;

/**
 * Stand-in: appcompat internal role (ForwardingListener, which hands a drag from an anchor view on to
 * its popup) of TouchDisallowRunnable's owner that nothing in the app builds or calls; here so that
 * class compiles.
 */
public abstract class TouchForwarder {
    public final View view;
    /** Whether the touch stream is being handed to the popup. */
    public boolean forwarding;
    public TouchDisallowRunnable disallowIntercept;
    public TouchDisallowRunnable triggerLongPress;

    public TouchForwarder(View view) {
        this.view = view;
    }

    /** Takes back the runnables that are still waiting on the view. */
    public final void clearCallbacks() {
        if (this.triggerLongPress != null) {
            this.view.removeCallbacks(this.triggerLongPress);
        }
        if (this.disallowIntercept != null) {
            this.view.removeCallbacks(this.disallowIntercept);
        }
    }

    /** Shows the popup to forward to; true when forwarding can start. */
    public abstract boolean startForwarding();
}
