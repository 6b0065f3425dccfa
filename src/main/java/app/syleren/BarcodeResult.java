/*
 * Immutable parcelable record of one decoded barcode: a numeric format and value type, raw and
 * display strings, raw bytes, corner points and nine typed detail parcels. The constructor only
 * stores its fifteen arguments. writeToParcel emits them in that same order under field ids 1
 * through 15, so any reader paired with CREATOR has to use those ids.
 */
package app.syleren;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeResult extends AbstractSafeParcelable {
    /**
     * Built by ParcelableCreatorFactory, which rebuilds instances from what writeToParcel wrote.
     */
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new ParcelableCreatorFactory(9);
    public final byte[] rawBytes;
    public final StatusParcelable email;
    public final DoublePointParcel geoPoint;
    public final DriverLicenseParcel driverLicense;
    public final UrlParcel url;
    public final ParcelableRecord contactInfo;
    public final ResultParcel phone;
    public final Point[] cornerPoints;
    public final AuthDetails calendarEvent;
    public final String displayValue;
    public final SmsParcel sms;
    public final StringPairParcel wifi;
    public final String rawValue;
    public final int valueType;
    public final int format;

    /**
     * Stores every argument as given, with no null checks, so the byte and point arrays stay
     * shared with the caller.
     */
    public BarcodeResult(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, StatusParcelable email, ResultParcel phone, SmsParcel sms, UrlParcel url, StringPairParcel wifi, DoublePointParcel geoPoint, ParcelableRecord contactInfo, DriverLicenseParcel driverLicense, AuthDetails calendarEvent) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.url = url;
        this.wifi = wifi;
        this.geoPoint = geoPoint;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.calendarEvent = calendarEvent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a size slot and returns its position, and finishObjectHeader
        // fills in the total length, so every field write has to sit between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.format);
        // The final false argument means a null string, array or detail parcel is left out of the
        // parcel rather than written as null.
        SafeParcelWriter.writeString(dest, 2, this.rawValue, false);
        SafeParcelWriter.writeString(dest, 3, this.displayValue, false);
        SafeParcelWriter.writeByteArray(dest, 4, this.rawBytes, false);
        SafeParcelWriter.writeTypedArray(dest, 5, this.cornerPoints, flags, false);
        SafeParcelWriter.writeInt(dest, 6, this.valueType);
        SafeParcelWriter.writeParcelable(dest, 7, this.email, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.phone, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, this.sms, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, this.url, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, this.wifi, flags, false);
        SafeParcelWriter.writeParcelable(dest, 12, this.geoPoint, flags, false);
        SafeParcelWriter.writeParcelable(dest, 13, this.contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(dest, 14, this.driverLicense, flags, false);
        SafeParcelWriter.writeParcelable(dest, 15, this.calendarEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
