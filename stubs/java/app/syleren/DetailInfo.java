/*
 * Stand-in: ML Kit telemetry (firebase-encoders) log model that EncoderRegistrar/EncoderRegistry register
 * an encoder for and that nothing in the app builds; here so that those classes compile. DetectionResult
 * also carries one as a barcode thin-client parcel (see SkippedSafeParcel).
 */
package app.syleren;

import android.os.Parcelable;

public class DetailInfo extends SkippedSafeParcel {
    public static final Parcelable.Creator<DetailInfo> CREATOR = creator(DetailInfo::new, DetailInfo[]::new);
}
