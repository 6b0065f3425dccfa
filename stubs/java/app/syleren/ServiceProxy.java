/*
 * Stand-in: Play services internal role (the module-install service's binder proxy, what ServiceClient's
 * getService answers) of ServiceRequestConsumer that nothing in the app builds or calls; here so that it
 * compiles.
 */
package app.syleren;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxyBase {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
