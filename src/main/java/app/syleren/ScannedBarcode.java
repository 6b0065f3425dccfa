/*
 * Holds one decoded code: its format bit, its value type, its raw text and its corner points.
 * valueTypeOf derives a value type from text alone by testing prefixes in a fixed order.
 */
package app.syleren;

import android.graphics.Point;

/**
 * One code found in an image: its format (the scanner's format bits, QR_CODE = 256), the kind of value it
 * holds and the value as read. The value types are the recognition API's: 1 contact, 2 email, 4 phone,
 * 6 SMS, 7 plain text, 8 URL, 9 Wi-Fi, 10 geo point, 11 calendar event.
 */
public final class ScannedBarcode {
    public static final int FORMAT_QR_CODE = 256;
    public static final int TYPE_CONTACT_INFO = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    public static final int TYPE_GEO = 10;
    public static final int TYPE_CALENDAR_EVENT = 11;

    public final int format;
    public final int valueType;
    public final String rawValue;
    /**
     * Stored and returned as the same array without a copy, so a caller's change to it is seen by
     * every holder. A null array is also accepted.
     */
    public final Point[] cornerPoints;

    public ScannedBarcode(int format, int valueType, String rawValue, Point[] cornerPoints) {
        this.format = format;
        this.valueType = valueType;
        this.rawValue = rawValue;
        this.cornerPoints = cornerPoints;
    }

    public final int getFormat() {
        return this.format;
    }

    public final int getValueType() {
        return this.valueType;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final Point[] getCornerPoints() {
        return this.cornerPoints;
    }

    /**
     * Classifies a read value by its scheme or leading keyword, as the recognition API does; anything
     * without one is plain text (the connection details are).
     */
    public static int valueTypeOf(String value) {
        Checks.checkNotNullParameter(value, "value");
        // Trimming and lowercasing with Locale.ROOT make the prefix tests ignore case and
        // surrounding spaces, and keep locale rules such as the Turkish dotless i out of it.
        // Example: "  WIFI:S:home;;" becomes "wifi:s:home;;" and yields 9.
        String lower = value.trim().toLowerCase(java.util.Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("www.")) {
            return TYPE_URL;
        }
        if (lower.startsWith("wifi:")) {
            return TYPE_WIFI;
        }
        if (lower.startsWith("mailto:") || lower.startsWith("matmsg:")) {
            return TYPE_EMAIL;
        }
        if (lower.startsWith("tel:")) {
            return TYPE_PHONE;
        }
        if (lower.startsWith("smsto:") || lower.startsWith("sms:")) {
            return TYPE_SMS;
        }
        if (lower.startsWith("geo:")) {
            return TYPE_GEO;
        }
        if (lower.startsWith("begin:vcard") || lower.startsWith("mecard:")) {
            return TYPE_CONTACT_INFO;
        }
        if (lower.startsWith("begin:vevent")) {
            return TYPE_CALENDAR_EVENT;
        }
        // Empty or blank input also lands here, because no prefix matches an empty string.
        return TYPE_TEXT;
    }
}
