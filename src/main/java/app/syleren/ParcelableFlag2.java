/*
 * Carries an int and a boolean across a Parcel in the safe-parcel format. writeToParcel writes the
 * flag as field 1 and the value as field 2 inside an object header, and CREATOR is built from a
 * SafeParcelCreator with code 18.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableFlag2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableFlag2> CREATOR = new SafeParcelCreator(18);

    public final int value;

    public final boolean flag;

    public ParcelableFlag2(int i, boolean z) {
        this.flag = z;
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 identify the values in the parcel, so changing them alters the written
        // format.
        SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
        SafeParcelWriter.writeInt(parcel, 2, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
