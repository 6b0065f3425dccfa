/*
 * Parcelable pair of strings written in SafeParcel format inside an object header: firstValue as
 * field 2 and secondValue as field 3.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelableCreatorFactory(1);
    public String secondValue;
    public String firstValue;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false makes writeString skip a null value entirely instead of writing a null
        // entry.
        SafeParcelWriter.writeString(parcel, 2, firstValue, false);
        SafeParcelWriter.writeString(parcel, 3, secondValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
