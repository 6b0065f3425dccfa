/*
 * Stand-in: ML Kit barcode module internal role (the module's binder stub base) of BarcodeScannerStub that
 * nothing in the app builds or calls; here so that BarcodeScannerStub compiles.
 */
package app.syleren;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderBase extends Binder implements IInterface {
    public BinderBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one interface call; false for a code the interface doesn't know. */
    public abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Interface calls carry the descriptor first; higher codes are Binder's own.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return onTransact(code, data, reply);
    }
}
