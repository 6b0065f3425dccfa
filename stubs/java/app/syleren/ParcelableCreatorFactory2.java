/*
 * Stand-in: the merged safe-parcel creator of a second ML Kit module (kind 1 BarcodeData, kind 14
 * ParcelableState) that nothing in the app builds or calls; here so that those two classes compile. Each
 * kind reads the field ids its class's writeToParcel writes; unknown ids are skipped.
 */
package app.syleren;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableCreatorFactory2 implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Object result = this.kind == 14 ? readState(parcel, end) : readBarcode(parcel, end);
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 14 ? new ParcelableState[size] : new BarcodeData[size];
    }

    private static ParcelableState readState(Parcel parcel, int end) {
        int[] values = new int[4];
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 1 && id <= 4) {
                values[id - 1] = SafeParcelReader.readInt(parcel, header);
            } else if (id == 5) {
                timestamp = SafeParcelReader.readLong(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new ParcelableState(values[0], values[1], values[2], values[3], timestamp);
    }

    private static BarcodeData readBarcode(Parcel parcel, int end) {
        int format = 0;
        String displayValue = null;
        String rawValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        int valueType = 0;
        ContactInfoData contactInfo = null;
        EmailData email = null;
        PhoneData phone = null;
        SmsData sms = null;
        WifiData wifi = null;
        UrlData url = null;
        GeoPointData geoPoint = null;
        CalendarEventData calendarEvent = null;
        DriverLicenseData driverLicense = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    displayValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    rawBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    cornerPoints = (Point[]) SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    valueType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    contactInfo = (ContactInfoData) SafeParcelReader.createParcelable(parcel, header, ContactInfoData.CREATOR);
                    break;
                case 8:
                    email = (EmailData) SafeParcelReader.createParcelable(parcel, header, EmailData.CREATOR);
                    break;
                case 9:
                    phone = (PhoneData) SafeParcelReader.createParcelable(parcel, header, PhoneData.CREATOR);
                    break;
                case 10:
                    sms = (SmsData) SafeParcelReader.createParcelable(parcel, header, SmsData.CREATOR);
                    break;
                case 11:
                    wifi = (WifiData) SafeParcelReader.createParcelable(parcel, header, WifiData.CREATOR);
                    break;
                case 12:
                    url = (UrlData) SafeParcelReader.createParcelable(parcel, header, UrlData.CREATOR);
                    break;
                case 13:
                    geoPoint = (GeoPointData) SafeParcelReader.createParcelable(parcel, header, GeoPointData.CREATOR);
                    break;
                case 14:
                    calendarEvent = (CalendarEventData) SafeParcelReader.createParcelable(parcel, header, CalendarEventData.CREATOR);
                    break;
                case 15:
                    driverLicense = (DriverLicenseData) SafeParcelReader.createParcelable(parcel, header, DriverLicenseData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new BarcodeData(format, displayValue, rawValue, rawBytes, cornerPoints, valueType, contactInfo, email, phone, sms, wifi, url, geoPoint, calendarEvent, driverLicense);
    }
}
