/*
 * Binder entry point for IBarcodeScannerService. asInterface returns the local implementation when
 * the binder lives in the same process and otherwise wraps it in BarcodeScannerProxy. onTransact
 * serves only transaction code 1: it unpacks the arguments, calls newBarcodeScanner and writes
 * back the returned binder.
 */
package app.syleren;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.syleren.StringTable;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class BarcodeScannerStub extends BinderBase implements IBarcodeScannerService {

    public BarcodeScannerStub(String descriptor) {
        super(descriptor);
    }

    /**
     * Cast an IBinder object into an IBarcodeScannerService interface,
     * generating a proxy if needed.
     */
    public static IBarcodeScannerService asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        // The lookup uses the interface descriptor string taken from the table.
        IInterface iin = (IInterface) obj.queryLocalInterface(StringTable.get(2706));
        if (((iin != null) && (iin instanceof IBarcodeScannerService))) {
            return ((IBarcodeScannerService) iin);
        }
        return new BarcodeScannerProxy(obj);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code==1)
        {
            IObjectWrapper clients = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelableFlag flags;
            // A non-zero int means a ParcelableFlag follows in the parcel; zero stands for null.
            if (data.readInt() != 0) {
                flags=ParcelableFlag.CREATOR.createFromParcel(data);
            }else{
                flags=null;
            }
            int dataAvail = data.dataAvail();
            // Unread bytes mean the caller sent more than this transaction expects, so the call is
            // rejected.
            if (dataAvail > 0) {
                throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
            }

            AidlMarker ret = this.newBarcodeScanner(clients,flags);
            // The no-exception header must come before the result, and a null result is sent as a
            // null binder.
            reply.writeNoException();
            if(ret==null) {
                reply.writeStrongBinder(null);
            }else{
                reply.writeStrongBinder(((BinderBase) ret).asBinder());
            }
            return true;
        }else{
            // Other codes are reported as not handled.
            return false;
        }
    }
}
