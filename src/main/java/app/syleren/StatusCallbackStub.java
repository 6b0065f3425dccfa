/*
 * Binder stub that handles incoming transactions carrying a Status. On transaction code 1 it reads
 * the Status, completes the subclass's config with it and TRUE, and reports the call as handled.
 */
package app.syleren;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends RemoteInterfaceStub {
    public StatusCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes other than 1 return false, which leaves the transaction unhandled by this stub.
        if (i != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        // Casting this to ConfigItem means any concrete subclass must also be a ConfigItem, or
        // this call throws ClassCastException.
        SchemaUtil.complete(status, Boolean.TRUE, ((ConfigItem) this).config);
        return true;
    }
}
