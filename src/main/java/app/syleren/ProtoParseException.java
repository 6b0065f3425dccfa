/*
 * Signals protocol message parse failures as IOExceptions. Static factories cover the common
 * cases: a looked-up message, a negative embedded size, a general failure and input that ends
 * mid-field.
 */
package app.syleren;

import guard.StringLookup;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public static final int CODE = 0;

    /**
     * The factories only build the exception, and callers throw it.
     */
    public static ProtoParseException storedMessage() {
        return new ProtoParseException(StringLookup.get(1783));
    }

    public static ProtoParseException negativeEmbeddedSize() {
        return new ProtoParseException(
                "CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtoParseException parseFailure() {
        return new ProtoParseException("Failed to parse the message.");
    }

    public static ProtoParseException truncatedField() {
        return new ProtoParseException(
                "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public ProtoParseException(String str) {
        super(str);
    }

    /**
     * Keeps the underlying cause, so a lower-level exception stays reachable through getCause.
     */
    public ProtoParseException(String str, Throwable th) {
        super(str, th);
    }
}
