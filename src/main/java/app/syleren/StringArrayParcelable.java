/*
 * Parcelable holding a version number and a string array, written in the SafeParcel field layout.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new SafeParcelCreator(0);
    public final int version;
    public final String[] values;

    public StringArrayParcelable(String[] strArr, int i) {
        this.version = i;
        this.values = strArr;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header offset is kept so that finishObjectHeader can fill in the total size once
        // both fields are written.
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Field 2 holds the array; false means a null array writes no field at all rather than a
        // null marker.
        SafeParcelWriter.writeStringArray(parcel, 2, this.values, false);
        SafeParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}
