/*
 * Runs one of two steps for a Room multi-instance invalidation client, chosen by mode. Mode 0
 * registers the client's callback with the invalidation service and then adds the client's
 * observer to the local InvalidationTracker. Any other mode removes that observer. Both paths need
 * the client's observer to be set.
 */
package app.syleren;

import android.os.RemoteException;
import android.util.Log;
import androidx.room.IMultiInstanceInvalidationService;
import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;

import guard.StringLookup;

public final class InvalidationTask implements Runnable {
    public final int mode;
    public final MultiInstanceInvalidationClient tracker;

    public InvalidationTask(final MultiInstanceInvalidationClient tracker, final int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        final String propertyName = StringLookup.get(171);
        final int mode = this.mode;
        final MultiInstanceInvalidationClient tracker = this.tracker;
        switch (mode) {
            case 0:
                Checks.requireParam(tracker, "this$0");
                try {
                    // The service call may throw RemoteException without declaring it.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // If there is no service, the step ends without registering the callback or
                    // adding the observer.
                    final IMultiInstanceInvalidationService service = tracker.getService();
                    if (service != null) {
                        // The client id is stored before the observer is added. If
                        // registerCallback throws RemoteException, neither happens and only the
                        // warning below is logged.
                        tracker.setClientId(service.registerCallback(tracker.getCallback(), tracker.getName()));
                        final InvalidationTracker invalidationTracker = tracker.getInvalidationTracker();
                        final InvalidationTracker.Observer observer = tracker.observer;
                        // A missing observer is reported through Checks with the looked-up
                        // property name. If that call returns, throw null raises a
                        // NullPointerException, and the RemoteException catch below does not
                        // handle it.
                        if (observer == null) {
                            Checks.throwUninitialized(propertyName);
                            throw null;
                        }
                        invalidationTracker.addObserver(observer);
                    }
                }
                catch (final RemoteException ex) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", ex);
                }
                return;
            default: {
                Checks.requireParam(tracker, "this$0");
                final InvalidationTracker.Observer observer = tracker.observer;
                if (observer == null) {
                    Checks.throwUninitialized(propertyName);
                    throw null;
                }
                tracker.getInvalidationTracker().removeObserver(observer);
                return;
            }
        }
    }
}
