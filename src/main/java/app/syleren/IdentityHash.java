/*
 * Stateless static helpers. The index checks validate first and build a message only on failure,
 * through format, which fills "%s" markers in order. permuteBits drives mix, and mix drives
 * quarterRound, all working in place on the block's long array. resolveCount turns a prompt's
 * settings and crypto object into an authenticator bit set.
 */
package app.syleren;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

/**
 * Small helpers shared by the runtime: identity hashes for debug strings, index checks with
 * readable messages, and the mixing round of the password hash's memory blocks.
 */
public final class IdentityHash {

    private IdentityHash() {
    }

    /** The identity hash in hex, as debug strings show it after the class name and '@'. */
    public static String hashOf(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /**
     * hexAddress and of both return exactly the string hashOf returns.
     */
    public static String hexAddress(Object value) {
        return hashOf(value);
    }

    public static String of(Object value) {
        return hashOf(value);
    }

    /** The locales a configuration asks for, in preference order. */
    public static LocaleListWrapper getLocales(Configuration configuration) {
        return new LocaleListWrapper(ConfigurationCompat.getLocales(configuration));
    }

    /** Returns index, so a caller may check and use it in one step. */
    public static int checkElementIndex(int index, int size) {
        // Example: index 5 with size 3 gives "index (5) must be less than size (3)". A negative
        // index is reported before a negative size is.
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = format("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                // A non-negative index with a negative size throws IllegalArgumentException rather
                // than an index exception.
                throw new IllegalArgumentException("negative size: " + size);
            } else {
                message = format("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            // Start is checked first. With start 7, end 2 and size 5, the message blames the start
            // index even though end is also before start.
            if (start < 0 || start > size) {
                message = positionMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = positionMessage(end, size, "end index");
            } else {
                // Reached when both values lie in 0..size but end < start, for example start 3 and
                // end 1.
                message = format("end index (%s) must not be less than start index (%s)", end, start);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    private static String positionMessage(int index, int size, String desc) {
        if (index < 0) {
            return format("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * Puts the arguments in place of the "%s" markers in order. Arguments left over are appended
     * in square brackets, so none is lost from the message; markers left over stay as they are.
     */
    public static String format(String template, Object... args) {
        // A null template becomes the text "null" instead of failing.
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[] {"(Object[])null"};
        }
        // Capacity guesses 16 chars per argument, and the builder grows if that is too short.
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int used = 0;
        while (used < args.length) {
            // Example: template "a%sb" with args (1, 2) gives "a1b [2]", and template "%s %s" with
            // args (1) gives "1 %s".
            int marker = text.indexOf("%s", start);
            if (marker == -1) {
                break;
            }
            builder.append(text, start, marker);
            builder.append(args[used++]);
            start = marker + 2;
        }
        builder.append(text, start, text.length());
        if (used < args.length) {
            builder.append(" [");
            builder.append(args[used++]);
            while (used < args.length) {
                builder.append(", ");
                builder.append(args[used++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * The round of the password hash's block mixing (Argon2's P): the 16 words at the given
     * indices of the 128-word block are mixed first by columns, then by diagonals.
     */
    public static void permuteBits(CompatHelper block, int v0, int v1, int v2, int v3, int v4, int v5, int v6, int v7, int v8, int v9, int v10, int v11, int v12, int v13, int v14, int v15) {
        // The block's payload must be a long array holding at least as many words as the largest
        // index passed.
        long[] words = (long[]) block.payload;
        // Columns group each index with those four, eight and twelve places after it. The diagonal
        // rounds below shift that grouping by one per row.
        mix(words, v0, v4, v8, v12);
        mix(words, v1, v5, v9, v13);
        mix(words, v2, v6, v10, v14);
        mix(words, v3, v7, v11, v15);
        mix(words, v0, v5, v10, v15);
        mix(words, v1, v6, v11, v12);
        mix(words, v2, v7, v8, v13);
        mix(words, v3, v4, v9, v14);
    }

    private static void mix(long[] words, int a, int b, int c, int d) {
        // Each step adds into one word and rotates the XOR into another. The steps alternate
        // between updating a and c.
        quarterRound(words, a, b, d, 32);
        quarterRound(words, c, d, b, 24);
        quarterRound(words, a, b, d, 16);
        quarterRound(words, c, d, b, 63);
    }

    /**
     * BLAKE2b's addition with the extra product of the low halves (BlaMka), which makes the
     * round depend on multiplication as well.
     */
    private static void quarterRound(long[] words, int x, int y, int z, int shift) {
        long first = words[x];
        long second = words[y];
        // The masked low halves make a product that fits in 64 bits. Doubling it, and the sums,
        // wrap modulo 2^64.
        first += second + 2 * (first & 0xFFFFFFFFL) * (second & 0xFFFFFFFFL);
        words[x] = first;
        words[z] = Long.rotateRight(words[z] ^ first, shift);
    }

    /**
     * The ways of authenticating a biometric prompt allows (ControlViewModel.getSelectedIndex): the
     * ones its settings name, else a biometric strong enough for its crypto object (a crypto object
     * needs a strong one), with the device credential when the settings allow it.
     */
    public static int resolveCount(ControlPayload payload, CryptoResult crypto) {
        // Any non-zero setting is returned unchanged, even when a crypto object is present.
        if (payload.allowedAuthenticators != 0) {
            return payload.allowedAuthenticators;
        }
        // Example: with a crypto object and the device credential allowed, the result is
        // BIOMETRIC_STRONG or'ed with DEVICE_CREDENTIAL. With neither, the result is just
        // BIOMETRIC_WEAK.
        int authenticators = crypto != null ? androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
                : androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
        if (payload.deviceCredentialAllowed) {
            authenticators |= androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;
        }
        return authenticators;
    }
}
