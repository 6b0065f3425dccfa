/*
 * Stand-in: Play services / ML Kit internal binder-proxy base role (the per-module proxy base that
 * RemoteInferenceProxy, RemoteServiceClient and ServiceBinder extend) that nothing in the app builds or
 * calls; here so that those classes compile.
 */
package app.syleren;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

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

    /** A fresh request parcel that starts with this interface's descriptor. */
    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends data (recycled here) as call code and answers the reply, past its exception header. */
    public Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends data (recycled here) as a one-way call: no reply. */
    public void transact(int code, Parcel data) throws RemoteException {
        try {
            this.binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
