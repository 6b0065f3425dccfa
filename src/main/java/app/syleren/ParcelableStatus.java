/*
 * Parcelable record of five ints named major to revision, an id, a boolean and a label. Writing
 * uses SafeParcel fields 1 to 8 in constructor order, and CREATOR is built as
 * ParcelableCreator(3).
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStatus> CREATOR = new ParcelableCreator(3);
    public final boolean enabled;
    public final int id;
    public final String label;
    public final int major;
    public final int minor;
    public final int patch;
    public final int build;
    public final int revision;

    public ParcelableStatus(int major, int minor, int patch, int build, int revision, int id, boolean enabled, String label) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
        this.revision = revision;
        this.id = id;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers follow the constructor's parameter order, from major as 1 through label as
        // 8. A reader matches fields by these numbers, so renumbering any of them breaks reading.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.major);
        SafeParcelWriter.writeInt(parcel, 2, this.minor);
        SafeParcelWriter.writeInt(parcel, 3, this.patch);
        SafeParcelWriter.writeInt(parcel, 4, this.build);
        SafeParcelWriter.writeInt(parcel, 5, this.revision);
        SafeParcelWriter.writeInt(parcel, 6, this.id);
        SafeParcelWriter.writeBoolean(parcel, 7, this.enabled);
        // Passing false means a null label writes no field 8 at all, instead of writing a null
        // marker.
        SafeParcelWriter.writeString(parcel, 8, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
