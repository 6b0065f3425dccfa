/*
 * A safe-parcelable value that holds five strings and two BarcodeSettings. All are set once in the
 * constructor, and writeToParcel writes them under field ids 1 to 7 in constructor order.
 */
package app.syleren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableRecord extends AbstractSafeParcelable {
    /**
     * CREATOR has to read the same field ids that writeToParcel writes, or fields will be
     * mismatched.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableCreatorFactory(12);

    public ParcelableRecord(String title, String subtitle, String description, String url, String footer, BarcodeSettings primaryAction, BarcodeSettings secondaryAction) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.url = url;
        this.footer = footer;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position is kept so that finishObjectHeader can record the total size once
        // all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.title, false);
        SafeParcelWriter.writeString(parcel, 2, this.subtitle, false);
        SafeParcelWriter.writeString(parcel, 3, this.description, false);
        SafeParcelWriter.writeString(parcel, 4, this.url, false);
        SafeParcelWriter.writeString(parcel, 5, this.footer, false);
        // The write flags i are passed on to the nested parcelables. Passing false means a null
        // action is skipped rather than written as null.
        SafeParcelWriter.writeParcelable(parcel, 6, this.primaryAction, i, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.secondaryAction, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final String title;
    public final String url;
    public final String description;
    public final String footer;
    public final String subtitle;
    public final BarcodeSettings primaryAction;
    public final BarcodeSettings secondaryAction;
}
