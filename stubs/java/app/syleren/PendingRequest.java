/*
 * Stand-in: Play services cloud-messaging internal role (a request of the Messenger IPC client) that
 * nothing in the app builds or calls; here so that MessengerHandler compiles.
 */
package app.syleren;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingRequest {
    public final TaskCompletionSource taskSource = new TaskCompletionSource();

    public void fail(Exception exception) {
        taskSource.setException(exception);
    }
}
