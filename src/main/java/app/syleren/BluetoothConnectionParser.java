/*
 * Turns scanned text, a link segment or an intent extra into BluetoothConnectionDetails. All three
 * public entry points delegate to parse, so they accept exactly the same input, and the parser
 * keeps no state besides the config it stores.
 */
package app.syleren;

import android.net.Uri;
import android.util.Base64;

import com.jaldavik.mobile.android.syleren.domain.model.BluetoothConnectionDetails;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

/**
 * Reads the Bluetooth connection details that a connection transfer or a CAS device onboarding
 * hands over: the scanned QR code (a link), the link's last path segment, or the intent extra.
 * The payload is base64url: the 16 bytes of the service UUID the other device offers, then the
 * random value both sides prove they know. Anything else gives null, so that the callers can try
 * the plain connection details (QrCodeParser) next.
 */
public final class BluetoothConnectionParser {

    /** The UUID's 16 bytes plus at least one byte of the random value. */
    private static final int MIN_LENGTH = 17;

    /** The app's identity; kept for the callers that read it with the parser (ClientSessionInfo). */
    public final ClientConfig2 config;

    public BluetoothConnectionParser(ClientConfig2 config) {
        Checks.checkNotNullParameter(config, "config");
        this.config = config;
    }

    /** The details in a scanned code or a link's last path segment; null when it holds none. */
    public final BluetoothConnectionDetails parse(String text) {
        Checks.checkNotNullParameter(text, "text");
        // Leading and trailing whitespace is removed, since it would break the base64 decode.
        String payload = text.trim();
        // A link carries the payload as its last path segment; a bare segment is taken as it is.
        if (payload.contains("/")) {
            // A link with no path, such as one that ends at its host, has no last segment and
            // gives null.
            payload = Uri.parse(payload).getLastPathSegment();
            if (payload == null) {
                return null;
            }
        }
        byte[] bytes;
        try {
            // URL_SAFE expects - and _ in place of + and /, NO_PADDING accepts input without
            // trailing =, and NO_WRAP expects no line breaks.
            bytes = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (IllegalArgumentException e) {
            // Characters outside the alphabet make decode throw; that becomes null instead.
            return null;
        }
        // Exactly 16 bytes, a UUID alone, are rejected because the random value must not be empty;
        // an empty payload decodes to zero bytes and is rejected too.
        if (bytes == null || bytes.length < MIN_LENGTH) {
            return null;
        }
        // A ByteBuffer is big-endian by default, so the first eight bytes become the UUID's most
        // significant half.
        ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, 16);
        // Example: bytes 0x00 to 0x0F give the UUID 00010203-0405-0607-0809-0a0b0c0d0e0f.
        UUID serviceUuid = new UUID(buffer.getLong(), buffer.getLong());
        // The UUID goes on in its string form, and the random value is copied from offset 16 to
        // the end, so a 24-byte payload gives 8 bytes.
        return new BluetoothConnectionDetails(serviceUuid.toString(), Arrays.copyOfRange(bytes, 16, bytes.length));
    }

    /** Whether a link's last path segment holds details (the CAS onboarding scan checks it). */
    public final boolean isValid(String segment) {
        return parse(segment) != null;
    }

    /** The details of the intent extra that starts a connection transfer (ConnectionTransferActivity). */
    public final BluetoothConnectionDetails parseDetails(String extra) {
        return parse(extra);
    }
}
