/*
 * Implements IBinder.DeathRecipient for a BinderOwner. When the binder dies it logs twice at level
 * 4, releases the owner's cleanup reference, fails each queued PendingCall, and then empties the
 * queue.
 */
package app.syleren;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

// Fails all pending calls once the remote binder has died.
public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final BinderOwner owner;

    public BinderDeathHandler(final BinderOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void binderDied() {
        int i = 0;
        Object[] arrayOfObjects = new Object[0];
        BinderOwner binderOwner = this.owner;
        LogSink logSink = binderOwner.logger;
        logSink.log(4, app.guard.N.a(1335), arrayOfObjects);
        CallbackUtil.release(binderOwner.cleanupRef.get());
        String name = binderOwner.name;
        logSink.log(4, "%s : Binder has died.", new Object[]{name});
        ArrayList pendingCallsList = binderOwner.pendingCalls;
        int size = pendingCallsList.size();
        // Each callback gets its own RemoteException made of the owner name plus " : Binder has
        // died.", and a null name becomes "null". Calls with no callback are skipped but are still
        // cleared afterwards.
        for (; i < size; i++) {
            ContentInfoWrapper callback = ((PendingCall) pendingCallsList.get(i)).callback;
            if (callback != null) {
                callback.fail(new RemoteException(String.valueOf(name).concat(" : Binder has died.")));
            }
        }
        pendingCallsList.clear();
    }
}
