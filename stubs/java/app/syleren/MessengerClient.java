/*
 * Stand-in: Play services cloud-messaging internal role (the Messenger IPC client whose replies
 * MessengerHandler kind 0 dispatches) that nothing in the app builds or calls; here so that
 * MessengerHandler compiles.
 */
package app.syleren;

import android.util.SparseArray;

public final class MessengerClient {
    // Requests waiting for a reply, by request id.
    public final SparseArray pendingRequests = new SparseArray();

    /** Lets go of the service connection once no request waits; nothing is bound here. */
    public void maybeUnbind() {
    }
}
