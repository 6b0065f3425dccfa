/*
 * Stand-in: ML Kit barcode parcel (see SkippedSafeParcel) that nothing in the app builds or calls; here
 * so that BarcodeData compiles.
 */
package app.syleren;

import android.os.Parcelable;

public final class EmailData extends SkippedSafeParcel {
    public static final Parcelable.Creator<EmailData> CREATOR = creator(EmailData::new, EmailData[]::new);
}
