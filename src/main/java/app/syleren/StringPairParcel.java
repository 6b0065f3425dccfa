/*
 * A pair of strings written in the SafeParcel format as fields 1 and 2 inside one object header.
 * Its CREATOR comes from a shared ParcelableCreatorFactory.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelableCreatorFactory(21);
    public final String first;
    public final String second;

    public StringPairParcel(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so that finishObjectHeader can record the object's total length
        // once both fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out instead of being written as an explicit null
        // field.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
