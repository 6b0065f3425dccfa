/*
 * Stand-in: ML Kit barcode module internal role (the creator service's binder proxy) of BarcodeScannerStub
 * that nothing in the app builds or calls; here so that BarcodeScannerStub compiles.
 */
package app.syleren;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeScannerProxy extends BinderProxyBase implements IBarcodeScannerService {
    public BarcodeScannerProxy(IBinder binder) {
        super(binder, StringTable.get(2706));
    }

    @Override
    public AidlMarker newBarcodeScanner(IObjectWrapper context, ParcelableFlag options) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(this.descriptor);
            data.writeStrongBinder(context == null ? null : context.asBinder());
            if (options == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            }
            this.binder.transact(1, data, reply, 0);
            reply.readException();
            IBinder scanner = reply.readStrongBinder();
            return scanner == null ? null : () -> scanner;
        } catch (RemoteException e) {
            // A failed call comes out as an IllegalStateException here, whereas Play services
            // binder proxies declare and throw RemoteException.
            throw new IllegalStateException(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
