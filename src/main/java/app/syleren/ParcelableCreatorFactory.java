/*
 * Rebuilds fourteen barcode and request parcel classes from safe-parcel data, picking the class by
 * the kind given to the constructor. createFromParcel reads the object header for the end
 * position, hands the parcel to one private reader per class, then checks that the reader stopped
 * exactly at that end. Some readers fill a freshly made object's fields as they go; others collect
 * locals and call a constructor once the loop is done. Nested objects are read by their own
 * CREATOR from the same parcel. newArray serves typed arrays for the same kinds, and both methods
 * throw for any other kind.
 */
package app.syleren;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * One creator for the safe parcels of the barcode and request classes, chosen by the kind passed to the
 * constructor. Each case reads the field ids that the class's writeToParcel writes: the object header gives
 * the end, fields may come in any order, unknown ids are skipped and an absent field keeps its default.
 * createFromParcel and newArray must map each kind to the same class.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    /**
     * Only 1, 5, 6, 8, 9, 11, 12, 14, 15, 16, 18, 21, 25 and 28 are served. An unserved kind is
     * accepted here and fails only when the creator is first used.
     */
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The absolute data position where this object's fields stop. Every reader loops until it
        // reaches this value, and ensureAtEnd below compares against it again.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Object result;
        // Each case hands the parcel and end to one reader that consumes every field up to end, so
        // the parcel sits at end when control returns here.
        switch (this.kind) {
            case 1:
                result = readStringPair(parcel, end);
                break;
            case 5:
                result = readConnectionStatus(parcel, end);
                break;
            case 6:
                result = readStringArray(parcel, end);
                break;
            case 8:
                result = readDetectionResult(parcel, end);
                break;
            case 9:
                result = readBarcodeResult(parcel, end);
                break;
            case 11:
                result = readBarcodeSettings(parcel, end);
                break;
            case 12:
                result = readRecord(parcel, end);
                break;
            case 14:
                result = readAuthDetails(parcel, end);
                break;
            case 15:
                result = readStatus(parcel, end);
                break;
            case 16:
                result = readDoublePoint(parcel, end);
                break;
            case 18:
                result = readResult(parcel, end);
                break;
            case 21:
                result = readStringPairParcel(parcel, end);
                break;
            case 25:
                result = readRequest(parcel, end);
                break;
            case 28:
                result = readStringList(parcel, end);
                break;
            default:
                // Thrown after the object header was consumed, so the parcel position has already
                // moved.
                throw new IllegalStateException("No parcel class for kind " + this.kind);
        }
        // Throws when the fields overran the end the header declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Reached only when the reader's position equals end exactly.
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        // Each case returns an array of the class its createFromParcel case builds; for example,
        // kind 9 gives BarcodeResult[]. A size of 0 gives a valid empty array.
        switch (this.kind) {
            case 1:
                return new StringPair[size];
            case 5:
                return new ConnectionStatusParcel[size];
            case 6:
                return new StringArrayParcelable2[size];
            case 8:
                return new DetectionResult[size];
            case 9:
                return new BarcodeResult[size];
            case 11:
                return new BarcodeSettings[size];
            case 12:
                return new ParcelableRecord[size];
            case 14:
                return new AuthDetails[size];
            case 15:
                return new StatusParcelable[size];
            case 16:
                return new DoublePointParcel[size];
            case 18:
                return new ResultParcel[size];
            case 21:
                return new StringPairParcel[size];
            case 25:
                return new SyleRenRequest[size];
            case 28:
                return new StringListResult[size];
            default:
                throw new IllegalStateException("No parcel class for kind " + this.kind);
        }
    }

    /**
     * Writes straight into a new StringPair's fields. Ids start at 2 here, so a field with id 1 is
     * skipped like any unknown one, and unsent strings keep what the no-argument constructor left.
     */
    private static StringPair readStringPair(Parcel parcel, int end) {
        StringPair pair = new StringPair();
        // An object with no fields ends the loop at once and returns the pair untouched.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    pair.firstValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pair.secondValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return pair;
    }

    /**
     * Collects five values in locals that default to 0 and builds the object only after the loop,
     * so the order of fields in the parcel does not matter.
     */
    private static ConnectionStatusParcel readConnectionStatus(Parcel parcel, int end) {
        int version = 0;
        int minValue = 0;
        int maxValue = 0;
        // Field 5 is the only one read as a 64-bit long; the other four are 32-bit ints.
        long timestamp = 0L;
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    minValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    maxValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // The constructor takes flags before timestamp.
        return new ConnectionStatusParcel(version, minValue, maxValue, flags, timestamp);
    }

    /**
     * Fills a new object in place: field 2 sets the version and field 3 the strings.
     * createStringArray returns null for a zero-size field, so strings can end up null.
     */
    private static StringArrayParcelable2 readStringArray(Parcel parcel, int end) {
        StringArrayParcelable2 value = new StringArrayParcelable2();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    value.version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    value.strings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return value;
    }

    /**
     * Fills a new object in place from field ids 2 to 18. Nested values use createParcelable with
     * each class's CREATOR, which returns null for a zero-size field. A nested field sent empty
     * therefore sets its member to null.
     */
    private static DetectionResult readDetectionResult(Parcel parcel, int end) {
        DetectionResult value = new DetectionResult();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    value.format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    value.code = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    value.label = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    value.contacts = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // The cast succeeds because the creator's newArray builds a real Point[]. For
                    // the same reason, newArray in this class must return arrays of the exact
                    // class for nested arrays of its own types.
                    value.bounds = (Point[]) SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    value.fromContact = (ScanArea) SafeParcelReader.createParcelable(parcel, header, ScanArea.CREATOR);
                    break;
                case 8:
                    value.fromContactsLargeFace = (Location) SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                    break;
                case 9:
                    value.type = (StringPair) SafeParcelReader.createParcelable(parcel, header, StringPair.CREATOR);
                    break;
                case 10:
                    value.translatedText = (Format) SafeParcelReader.createParcelable(parcel, header, Format.CREATOR);
                    break;
                case 11:
                    value.translatedAddress = (Quality) SafeParcelReader.createParcelable(parcel, header, Quality.CREATOR);
                    break;
                case 12:
                    value.trackingId = (Metadata) SafeParcelReader.createParcelable(parcel, header, Metadata.CREATOR);
                    break;
                case 13:
                    value.lang = (PolygonImpl) SafeParcelReader.createParcelable(parcel, header, PolygonImpl.CREATOR);
                    break;
                case 14:
                    value.fromContactsLargeFace2 = (DetailInfo) SafeParcelReader.createParcelable(parcel, header, DetailInfo.CREATOR);
                    break;
                case 15:
                    value.fromContactsLargeFace3 = (ExtraInfo) SafeParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
                    break;
                case 16:
                    // Raw bytes; null when the field is sent with size zero.
                    value.previewImage = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 17:
                    value.translatedProbability = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    value.scaleFactor = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return value;
    }

    /**
     * Gathers fields 1 to 15 into locals and passes them to the constructor in id order, so field
     * 1 is the first argument and field 15 the last. Fields never sent reach the constructor as 0
     * or null.
     */
    private static BarcodeResult readBarcodeResult(Parcel parcel, int end) {
        int format = 0;
        String rawValue = null;
        String displayValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        int valueType = 0;
        StatusParcelable email = null;
        ResultParcel phone = null;
        SmsParcel sms = null;
        UrlParcel url = null;
        StringPairParcel wifi = null;
        DoublePointParcel geoPoint = null;
        ParcelableRecord contactInfo = null;
        DriverLicenseParcel driverLicense = null;
        AuthDetails calendarEvent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    displayValue = SafeParcelReader.createString(parcel, header);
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
                    // After the nested creator returns, createParcelable moves the position to the
                    // end of this field. The outer loop therefore resumes at the next header even
                    // if the nested read stopped short.
                    email = (StatusParcelable) SafeParcelReader.createParcelable(parcel, header, StatusParcelable.CREATOR);
                    break;
                case 8:
                    phone = (ResultParcel) SafeParcelReader.createParcelable(parcel, header, ResultParcel.CREATOR);
                    break;
                case 9:
                    sms = (SmsParcel) SafeParcelReader.createParcelable(parcel, header, SmsParcel.CREATOR);
                    break;
                case 10:
                    url = (UrlParcel) SafeParcelReader.createParcelable(parcel, header, UrlParcel.CREATOR);
                    break;
                case 11:
                    wifi = (StringPairParcel) SafeParcelReader.createParcelable(parcel, header, StringPairParcel.CREATOR);
                    break;
                case 12:
                    geoPoint = (DoublePointParcel) SafeParcelReader.createParcelable(parcel, header, DoublePointParcel.CREATOR);
                    break;
                case 13:
                    contactInfo = (ParcelableRecord) SafeParcelReader.createParcelable(parcel, header, ParcelableRecord.CREATOR);
                    break;
                case 14:
                    driverLicense = (DriverLicenseParcel) SafeParcelReader.createParcelable(parcel, header, DriverLicenseParcel.CREATOR);
                    break;
                case 15:
                    calendarEvent = (AuthDetails) SafeParcelReader.createParcelable(parcel, header, AuthDetails.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new BarcodeResult(format, rawValue, displayValue, rawBytes, cornerPoints, valueType, email, phone, sms, url, wifi, geoPoint, contactInfo, driverLicense, calendarEvent);
    }

    /**
     * Fields 1 to 8 go to the constructor in id order. The numeric and boolean ones default to 0
     * and false, the string to null.
     */
    private static BarcodeSettings readBarcodeSettings(Parcel parcel, int end) {
        int versionCode = 0;
        int format = 0;
        int valueType = 0;
        int left = 0;
        int top = 0;
        int right = 0;
        boolean hasBounds = false;
        String rawValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    valueType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    left = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    top = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    right = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    hasBounds = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new BarcodeSettings(versionCode, format, valueType, left, top, right, hasBounds, rawValue);
    }

    /**
     * Ids 1 to 5 are strings indexed by id minus one, so field 3 lands in strings[2] and becomes
     * the third constructor argument. Ids 6 and 7 are two nested BarcodeSettings read with the
     * same creator.
     */
    private static ParcelableRecord readRecord(Parcel parcel, int end) {
        String[] strings = new String[5];
        BarcodeSettings primaryAction = null;
        BarcodeSettings secondaryAction = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId >= 1 && fieldId <= 5) {
                // A repeated id overwrites the earlier value, here and in every reader, so the
                // last occurrence wins.
                strings[fieldId - 1] = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 6) {
                primaryAction = (BarcodeSettings) SafeParcelReader.createParcelable(parcel, header, BarcodeSettings.CREATOR);
            } else if (fieldId == 7) {
                secondaryAction = (BarcodeSettings) SafeParcelReader.createParcelable(parcel, header, BarcodeSettings.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new ParcelableRecord(strings[0], strings[1], strings[2], strings[3], strings[4], primaryAction, secondaryAction);
    }

    // Fields 1 to 14 are all strings, in the constructor's order.
    private static AuthDetails readAuthDetails(Parcel parcel, int end) {
        // The slot index is the id minus one, so field 14 fills s[13], the last argument. Fields
        // never sent reach the constructor as null.
        String[] s = new String[14];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId >= 1 && fieldId <= 14) {
                s[fieldId - 1] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new AuthDetails(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13]);
    }

    /**
     * Field 1 is an int code. Fields 2 to 4 are strings shifted by two into s, so field 2 fills
     * s[0] and field 4 fills s[2]; id 0 and ids 5 upward are skipped.
     */
    private static StatusParcelable readStatus(Parcel parcel, int end) {
        int code = 0;
        String[] s = new String[3];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                code = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId >= 2 && fieldId <= 4) {
                s[fieldId - 2] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new StatusParcelable(code, s[0], s[1], s[2]);
    }

    /**
     * Both coordinates default to 0.0, so a parcel without them yields the point 0.0, 0.0 rather
     * than an error.
     */
    private static DoublePointParcel readDoublePoint(Parcel parcel, int end) {
        double latitude = 0.0;
        double longitude = 0.0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    latitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 2:
                    longitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new DoublePointParcel(latitude, longitude);
    }

    /**
     * An int code and a string; fields not sent give 0 and null.
     */
    private static ResultParcel readResult(Parcel parcel, int end) {
        int code = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new ResultParcel(code, text);
    }

    /**
     * Uses ids 1 and 2, unlike readStringPair's 2 and 3, so the two pair classes cannot be read
     * with each other's field ids.
     */
    private static StringPairParcel readStringPairParcel(Parcel parcel, int end) {
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new StringPairParcel(first, second);
    }

    /**
     * Fills a new request in place from ids 2 to 8; field 1 is skipped. The local int named header
     * is the field header, separate from the request's header member set by field 2.
     */
    private static SyleRenRequest readRequest(Parcel parcel, int end) {
        SyleRenRequest request = new SyleRenRequest();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    request.header = (SevenStringParcel) SafeParcelReader.createParcelable(parcel, header, SevenStringParcel.CREATOR);
                    break;
                case 3:
                    request.requestId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    request.nonce = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // Entries, items and the nested string arrays are typed arrays read with each
                    // element class's CREATOR; tags is a plain string array.
                    request.entries = (EntryParcel[]) SafeParcelReader.createTypedArray(parcel, header, EntryParcel.CREATOR);
                    break;
                case 6:
                    request.items = (ItemParcel[]) SafeParcelReader.createTypedArray(parcel, header, ItemParcel.CREATOR);
                    break;
                case 7:
                    request.tags = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    request.stringArrays = (StringArrayParcelable2[]) SafeParcelReader.createTypedArray(parcel, header, StringArrayParcelable2.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return request;
    }

    /**
     * Field 1 is a string list and field 2 a token. The constructor takes the token first, so the
     * argument order in the call below is the reverse of the ids.
     */
    private static StringListResult readStringList(Parcel parcel, int end) {
        ArrayList<String> strings = null;
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // createStringList gives an ArrayList, matching the local's type, or null for
                    // a zero-size field.
                    strings = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 2:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        return new StringListResult(token, strings);
    }
}
