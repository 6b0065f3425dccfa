/*
 * Stand-in: Play services / ML Kit internal binder-proxy base role (the per-module proxy base that
 * RemoteInferenceProxy, RemoteServiceClient and ServiceBinder extend) that nothing in the app builds or
 * calls; here so that those classes compile.
 */
package app.syleren;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public BinderProxyBase(IBinder binder, String descriptor) {
        this(binder, descriptor, 0);
    }

    public BinderProxyBase(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
