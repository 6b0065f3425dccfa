/*
 * A safe-parcelable holding a version number, a ConnectionResult and a zav. writeToParcel writes
 * them as fields 1, 2 and 3 inside one object header, and CREATOR is a ParcelCreator of kind 0.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zav;

public final class ResultParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new ParcelCreator(0);
    public final ConnectionResult status;
    public final zav error;
    public final int version;

    public ResultParcelable(int version, ConnectionResult statusInfo, zav zavVar) {
        this.version = version;
        this.status = statusInfo;
        this.error = zavVar;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeParcelable(parcel, 2, this.status, i, false);
        // With the last argument false, a null status or error is left out of the parcel rather
        // than written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 3, this.error, i, false);
        // The header is closed only after all fields are written, so its recorded length covers
        // all of them.
        SafeParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}
