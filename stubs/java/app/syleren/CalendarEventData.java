/*
 * Stand-in: ML Kit barcode parcel (see SkippedSafeParcel) that nothing in the app builds or calls; here
 * so that BarcodeData compiles.
 */
package app.syleren;

import android.os.Parcelable;

public final class CalendarEventData extends SkippedSafeParcel {
    public static final Parcelable.Creator<CalendarEventData> CREATOR = creator(CalendarEventData::new, CalendarEventData[]::new);
}
