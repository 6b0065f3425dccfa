/*
 * Parcelable pair of an id and a boolean written in the SafeParcel format; its CREATOR is built as
 * ParcelableCreator(2).
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ParcelableCreator(2);
    public final boolean enabled;
    public final int id;

    public ParcelableFlag(int id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header's position, and finishObjectHeader uses that
        // position to record the written length. The reader must use the same field numbers, 1 and
        // 2.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
