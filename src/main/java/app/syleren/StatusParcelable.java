/*
 * A SafeParcelable record of a status code and three strings, written under field ids 1 to 4
 * inside one object header; CREATOR comes from ParcelableCreatorFactory and has to read the same
 * ids.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new ParcelableCreatorFactory(15);
    public final int code;
    public final String message;
    public final String detail;
    public final String extra;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        // With false, a null string writes nothing for its id instead of a null marker, so a
        // reader sees that field as absent.
        SafeParcelWriter.writeString(parcel, 2, message, false);
        SafeParcelWriter.writeString(parcel, 3, detail, false);
        SafeParcelWriter.writeString(parcel, 4, extra, false);
        // Closes the header by writing the total size back at its start, so a reader can skip the
        // whole object.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public StatusParcelable(int code, String message, String detail, String extra) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.extra = extra;
    }
}
