/*
 * Runnable tied to a TouchForwarder. Variant 0 only asks the view's parent not to intercept
 * touches, while any other variant tries to hand the ongoing gesture over to the forwarder.
 */
package app.syleren;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchDisallowRunnable implements Runnable
{
    public final int variant;
    public final TouchForwarder owner;
    
    public TouchDisallowRunnable(final TouchForwarder owner, final int variant) {
        this.variant = variant;
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        switch (this.variant) {
            default: {
                final TouchForwarder owner = this.owner;
                owner.clearCallbacks();
                final View view = owner.view;
                // Forwarding starts only for an enabled view that is not long-clickable, and only
                // when startForwarding succeeds. The parent then stops intercepting, the view gets
                // a cancel event, and the owner is marked as forwarding.
                if (view.isEnabled() && !view.isLongClickable() && owner.startForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    // Cancel the touch sequence the view itself was tracking
                    final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtain);
                    // The event is recycled once the view has handled it, which returns it to the
                    // MotionEvent pool.
                    obtain.recycle();
                    owner.forwarding = true;
                }
                return;
            }
            case 0: {
                final ViewParent parent = this.owner.view.getParent();
                // The view may have no parent, in which case nothing is done.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            }
        }
    }
}
