/*
 * A Google Play services RemoteCall that sends a ScopeSetParcel to the client's service binder.
 * Kind 0 uses transaction code 2 with callback mode 1 and a trailing null interface; any other
 * kind uses code 1 with callback mode 0. The callback wraps the TaskCompletion so that the remote
 * reply completes the task.
 */
package app.syleren;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ServiceRequestConsumer implements RemoteCall {
    public final int kind;
    public final ScopeSetParcel request;

    public ServiceRequestConsumer(ModuleAvailabilityClient client, ScopeSetParcel request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        int kind = this.kind;
        ScopeSetParcel request = this.request;
        switch (kind) {
            case 0: {
                BaseGmsClient client = (ServiceClient) obj;
                TaskCompletion taskSource = (TaskCompletion) obj2;
                ResultCallbackAdapter2 callback = new ResultCallbackAdapter2(taskSource, 1);
                BinderProxyBase service = (ServiceProxy) client.getService();
                Parcel parcel = service.obtainParcel();
                // The order of writes, callback first and then request, has to match the order in
                // which the remote side reads the parcel.
                ParcelUtils.writeInterface(parcel, callback);
                ParcelUtils.writeParcelable(parcel, request);
                ParcelUtils.writeInterface(parcel, null);
                service.transact(2, parcel);
                return;
            }
            default: {
                BaseGmsClient client = (ServiceClient) obj;
                TaskCompletion taskSource = (TaskCompletion) obj2;
                ResultCallbackAdapter2 callback = new ResultCallbackAdapter2(taskSource, 0);
                BinderProxyBase service = (ServiceProxy) client.getService();
                Parcel parcel = service.obtainParcel();
                // Same layout as kind 0, but with no trailing interface and a different
                // transaction code.
                ParcelUtils.writeInterface(parcel, callback);
                ParcelUtils.writeParcelable(parcel, request);
                service.transact(1, parcel);
                return;
            }
        }
    }
}
