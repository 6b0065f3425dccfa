package app.syleren;

import java.util.Arrays;

/**
 * Small shared helpers.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Overwrites key material with zeros, so the bytes don't linger after the array is dropped. */
    public static void zero(byte[] bytes) {
        Checks.checkNotNullParameter(bytes, "bytes");
        Arrays.fill(bytes, (byte) 0);
    }
}
