/*
 * Safe-parcel object carrying a version number and a string array; its creator comes from
 * ParcelableCreatorFactory.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringArrayParcelable2 extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringArrayParcelable2> CREATOR = new ParcelableCreatorFactory(6);

    public String[] strings;

    public int version;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The writes sit between the header calls so that finishObjectHeader can record the
        // object's length. version goes under field 2 and strings under field 3, and false leaves
        // out a null array.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.version);
        SafeParcelWriter.writeStringArray(parcel, 3, this.strings, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

}
