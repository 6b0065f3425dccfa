/*
 * Immutable latitude and longitude pair, written as a safe-parcelable object with field ids 1 and
 * 2; reading is left to the shared CREATOR.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DoublePointParcel extends AbstractSafeParcelable {

    public final double latitude;
    public final double longitude;
    public static final Parcelable.Creator<DoublePointParcel> CREATOR = new ParcelableCreatorFactory(16);

    public DoublePointParcel(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The header position returned here must be passed to finishObjectHeader after the fields,
        // so that the object's total length can be written in.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeDouble(dest, 1, this.latitude);
        SafeParcelWriter.writeDouble(dest, 2, this.longitude);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
