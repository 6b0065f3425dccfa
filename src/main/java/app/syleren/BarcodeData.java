/*
 * Holds one decoded barcode as a set of final fields and writes it into an Android Parcel in the
 * safe-parcel field layout. The constructor stores its fifteen arguments as given. writeToParcel
 * then emits each field under a fixed id from 1 to 15, between a begin and a finish object header.
 * CREATOR is the Parcelable.Creator that the platform looks up to rebuild instances.
 */
package app.syleren;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeData> CREATOR = new ParcelableCreatorFactory2(1);
    public final ContactInfoData contactInfo;
    public final CalendarEventData calendarEvent;
    public final EmailData email;
    public final String rawValue;
    public final byte[] rawBytes;
    public final PhoneData phone;
    public final SmsData sms;
    public final WifiData wifi;
    public final UrlData url;
    public final String displayValue;
    public final Point[] cornerPoints;
    public final int format;
    public final int valueType;
    public final DriverLicenseData driverLicense;
    public final GeoPointData geoPoint;

    /**
     * The arguments come in field-id order, from format (id 1) to driverLicense (id 15), not in
     * the order the fields are declared. Each reference is stored as passed, so null payloads are
     * kept as null.
     */
    public BarcodeData(int i, String str, String str2, byte[] bArr, Point[] pointArr, int i2, ContactInfoData contactInfoData, EmailData emailData, PhoneData phoneData, SmsData smsData, WifiData wifiData, UrlData urlData, GeoPointData geoPointData, CalendarEventData calendarEventData, DriverLicenseData driverLicenseData) {
        this.format = i;
        this.displayValue = str;
        this.rawValue = str2;
        this.rawBytes = bArr;
        this.cornerPoints = pointArr;
        this.valueType = i2;
        this.contactInfo = contactInfoData;
        this.email = emailData;
        this.phone = phoneData;
        this.sms = smsData;
        this.wifi = wifiData;
        this.url = urlData;
        this.geoPoint = geoPointData;
        this.calendarEvent = calendarEventData;
        this.driverLicense = driverLicenseData;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header position and finishObjectHeader patches in the
        // total size, so every field write must sit between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids are what a reader matches on, so changing any number here breaks parcels read
        // by the other side.
        SafeParcelWriter.writeInt(parcel, 1, this.format);
        SafeParcelWriter.writeString(parcel, 2, this.displayValue, false);
        SafeParcelWriter.writeString(parcel, 3, this.rawValue, false);
        SafeParcelWriter.writeByteArray(parcel, 4, this.rawBytes, false);
        // cornerPoints is written as a typed array of Point, and the caller's flags are passed
        // down to each element.
        SafeParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, i, false);
        SafeParcelWriter.writeInt(parcel, 6, this.valueType);
        // Because writeNull is false, a null payload is left out of the parcel entirely instead of
        // being written as an explicit null.
        SafeParcelWriter.writeParcelable(parcel, 7, this.contactInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.email, i, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.phone, i, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.sms, i, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.wifi, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.url, i, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.geoPoint, i, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.calendarEvent, i, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.driverLicense, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
