/*
 * Stand-in: Room internal role (multi-instance invalidation: MultiInstanceInvalidationClient is ServiceBinder2), the connection to the invalidation service (kind 0: ServiceBinder2's); nothing in the app
 * builds or calls it; here so that ServiceBinder2 compiles. Connected, it runs the client's set-up step on
 * its executor; disconnected, the remove step, and the client forgets the service.
 */
package app.syleren;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class InvalidationServiceConnection implements ServiceConnection {
    public final int kind;
    public final Object owner;

    public InvalidationServiceConnection(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Unlike Room's client, this keeps no service interface from the binder; Room stores it
        // before queuing the set-up step.
        ServiceBinder2 client = (ServiceBinder2) this.owner;
        client.executor.execute(client.bindCallback);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ServiceBinder2 client = (ServiceBinder2) this.owner;
        client.executor.execute(client.unbindCallback);
        client.binder = null;
    }
}
