/*
 * Passes a binder and descriptor straight to BinderProxyBase, adding nothing else.
 */
package app.syleren;

import android.os.IBinder;

public final class RemoteServiceClient extends BinderProxyBase {
    public RemoteServiceClient(IBinder binderPx, String descriptorPx) {
        super(binderPx, descriptorPx);
    }
}
