/*
 * Parcelable value holding a version, a minimum, a maximum, flags and a timestamp, written in the
 * Play services safe-parcel format. CREATOR comes from a shared factory chosen by index 5, which
 * handles reading.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectionStatusParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionStatusParcel> CREATOR = new ParcelableCreatorFactory(5);
    public final int flags;
    public final int maxValue;
    public final int minValue;
    public final long timestamp;
    public int version;

    public ConnectionStatusParcel(int version, int minValue, int maxValue, int flags, long timestamp) {
        this.version = version;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here must be closed by finishObjectHeader after the last field, which
        // writes the total size so a reader can skip the object.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 to 6 tag each value and the safe-parcel reader looks values up by id, so the
        // ids must stay stable; flags is written last with id 6 even though the constructor takes
        // it before the timestamp.
        SafeParcelWriter.writeInt(parcel, 2, this.version);
        SafeParcelWriter.writeInt(parcel, 3, this.minValue);
        SafeParcelWriter.writeInt(parcel, 4, this.maxValue);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 6, this.flags);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
