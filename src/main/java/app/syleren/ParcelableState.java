/*
 * Parcelable value holding four ints and a long, written in SafeParcelable format. writeToParcel
 * opens a header, writes each field under ids 1 to 5, and then closes the header, which records
 * the written length.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableCreatorFactory2(14);
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final long timestamp;

    public ParcelableState(int a, int b, int c, int d, long ts) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.timestamp = ts;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs in order to fill in
        // the length, so every field write must fall between the two calls.
        int size = SafeParcelWriter.beginObjectHeader(dest);
        // These ids, 1 to 5, must match the ids that the CREATOR reads, because fields are matched
        // by id rather than by position.
        SafeParcelWriter.writeInt(dest, 1, this.first);
        SafeParcelWriter.writeInt(dest, 2, this.second);
        SafeParcelWriter.writeInt(dest, 3, this.third);
        SafeParcelWriter.writeInt(dest, 4, this.fourth);
        SafeParcelWriter.writeLong(dest, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }
}
