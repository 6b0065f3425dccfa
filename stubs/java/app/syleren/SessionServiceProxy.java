/*
 * Stand-in: Play Core asset-pack session-service proxy role of SessionNotifyTask that nothing in the
 * app binds or calls; here so that SessionNotifyTask compiles.
 */
package app.syleren;

import android.os.IBinder;

public class SessionServiceProxy extends BinderProxyBase implements SessionService {
    public SessionServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
