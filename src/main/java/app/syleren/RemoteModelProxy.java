/*
 * Client-side binder proxy that sends a detection request and its options in one transaction with
 * code 1 and reads back a typed DetectionResult array.
 */
package app.syleren;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteModelProxy extends BinderProxyBase {

    public final DetectionResult[] fetchModels(DetectionRequest request, DetectionOptions options) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transactAndRead(1, data);
        DetectionResult[] arr = reply.createTypedArray(DetectionResult.CREATOR);
        // The reply is recycled only after the array has been built from it.
        reply.recycle();
        return arr;
    }

    public RemoteModelProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
