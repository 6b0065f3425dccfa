package app.syleren;

import android.os.IBinder;

/**
 * Binder proxy; the base class keeps the binder, descriptor and code.
 */
public final class RemoteServiceProxy extends BinderProxyBase implements android.os.IInterface { // R8 named its binder interface as the app's RemoteService
    public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
