/*
 * Binds to a service when constructed, using the application context. It first creates the service
 * connection, two InvalidationClientTask instances told apart by kind, a callback bridge and a
 * MultiInstanceObserver over the keys of options.d. Binding is requested only after that, so each
 * field is already set when the connection is handed to Android.
 */
package app.syleren;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceBinder2
{
    public final ServiceOptions options;
    public final MultiInstanceObserver messageTypes;
    public final Executor executor;
    public final MultiInstanceInvalidationCallback bridge;
    public final Context appContext;
    public final String serviceName;
    public final InvalidationServiceConnection serviceConnection;
    public final AtomicBoolean connected;
    public int bindState;
    public IMultiInstanceInvalidationService binder;
    public final InvalidationClientTask bindCallback;
    public final InvalidationClientTask unbindCallback;
    
    public ServiceBinder2(final Context context, final String serviceName, final Intent intent, final ServiceOptions options, final Executor executor) {
        this.serviceName = serviceName;
        this.options = options;
        this.executor = executor;
        // The application context is kept, so the binding does not hold on to the caller's own
        // context.
        this.appContext = context.getApplicationContext();
        this.bridge = new MultiInstanceInvalidationCallback(this);
        this.connected = new AtomicBoolean(false);
        this.serviceConnection = new InvalidationServiceConnection(0, this);
        this.bindCallback = new InvalidationClientTask(this, 0);
        this.unbindCallback = new InvalidationClientTask(this, 1);
        // toArray(new String[0]) copies the map keys into a new array of the right size; an empty
        // map gives an empty array.
        final String[] tableNames = (String[])options.d.keySet().toArray(new String[0]);
        this.messageTypes = new MultiInstanceObserver(this, tableNames);
        // Flag 1 is Context.BIND_AUTO_CREATE, so Android creates the service if it is not running;
        // bindState and binder keep their default values here.
        this.appContext.bindService(intent, this.serviceConnection, 1);
    }
}
