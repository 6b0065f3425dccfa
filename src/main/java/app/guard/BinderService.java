/*
 * Bound Android service whose binder forwards each call to this service's native methods; onBind
 * returns the same binder instance to every client.
 */
package app.guard;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BinderService extends Service {
    private final BinderStub binder = new ServiceBinderImpl(this);

    public native IBinder a(Intent intent);

    public native int a();

    public native int b();

    public native int c();

    public native boolean d();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
