/*
 * Stand-in: Play services internal role (the module-install service's GmsClient) of ServiceRequestConsumer
 * that nothing in the app builds or calls; here so that it compiles.
 */
package app.syleren;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class ServiceClient extends BaseGmsClient {
    protected ServiceClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks,
            BaseOnConnectionFailedListener failedListener, String clientName) {
        super(context, looper, serviceId, callbacks, failedListener, clientName);
    }
}
