/*
 * Binder proxy typed as RemoteInferenceService that only forwards binder and descriptor to its
 * base.
 */
package app.syleren;

import android.os.IBinder;

public final class RemoteInferenceProxy extends BinderProxyBase implements RemoteInferenceService {

    public RemoteInferenceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
