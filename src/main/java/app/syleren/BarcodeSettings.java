/*
 * Parcelable value holding a barcode's format, value type, three position ints, a bounds flag and
 * a raw string, plus a version code. writeToParcel lays these out in the safe-parcel format under
 * field ids 1 to 8 inside one object header, which any reader through CREATOR must match.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeSettings> CREATOR = new ParcelableCreatorFactory(11);
    public final String rawValue;
    public final int versionCode;
    public final int format;
    public final boolean hasBounds;
    public final int valueType;
    public final int left;
    public final int top;
    public final int right;

    /**
     * Arguments map in order to versionCode, format, valueType, left, top, right, hasBounds and
     * rawValue, the same order as the parcel ids.
     */
    public BarcodeSettings(int i, int i2, int i3, int i4, int i5, int i6, boolean z, String str) {
        this.versionCode = i;
        this.format = i2;
        this.valueType = i3;
        this.left = i4;
        this.top = i5;
        this.right = i6;
        this.hasBounds = z;
        this.rawValue = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.format);
        SafeParcelWriter.writeInt(parcel, 3, this.valueType);
        SafeParcelWriter.writeInt(parcel, 4, this.left);
        SafeParcelWriter.writeInt(parcel, 5, this.top);
        SafeParcelWriter.writeInt(parcel, 6, this.right);
        SafeParcelWriter.writeBoolean(parcel, 7, this.hasBounds);
        // With false, a null rawValue writes no field 8 at all instead of a null entry.
        SafeParcelWriter.writeString(parcel, 8, this.rawValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
