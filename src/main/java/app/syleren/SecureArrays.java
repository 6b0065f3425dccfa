/*
 * One static helper that overwrites a char array in place, so later readers of the same array see
 * only zeros.
 */
package app.syleren;

import java.util.Arrays;

/** Clears secrets held in arrays once they are no longer needed, so they don't linger in memory. */
public final class SecureArrays {
    private SecureArrays() {
    }

    /** Overwrites every char of the password with zero. */
    public static void wipe(char[] secret) {
        // A null array fails here, before anything is filled.
        Checks.checkNotNullParameter(secret, "secret");
        Arrays.fill(secret, '\0');
    }
}
