/*
 * Stand-in: ML Kit barcode thin-client parcel (see SkippedSafeParcel) that nothing in the app builds or
 * calls; here so that the barcode parcels that name it compile.
 */
package app.syleren;

import android.os.Parcelable;

public final class Metadata extends SkippedSafeParcel {
    public static final Parcelable.Creator<Metadata> CREATOR = creator(Metadata::new, Metadata[]::new);
}
