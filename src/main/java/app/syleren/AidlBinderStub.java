/*
 * Base for a Binder that serves its own interface: the constructor registers it under the given
 * descriptor, asBinder returns itself, and onTransact hands each incoming call to the subclass's
 * dispatchTransaction.
 */
package app.syleren;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlBinderStub extends Binder implements IInterface {
    public AidlBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransaction(int code, Parcel data) throws RemoteException;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to 0x00FFFFFF must carry the matching interface token; higher codes go to
        // Binder's built-in handling first and reach dispatchTransaction only if it declines them.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransaction(code, data);
    }
}
