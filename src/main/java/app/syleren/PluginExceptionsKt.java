/*
 * Builds and throws the missing-field error for generated deserializers. Both entry points compute
 * the elements that are required but unread as goldenMask AND NOT seen. They collect those
 * elements' names from the descriptor in index order and throw a DecodingException whose message
 * names one field or lists several.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The check behind the generated constructors: bit i of seen says element i was read, bit i of
 * goldenMask says element i is required; any required element not read fails with its name.
 */
public final class PluginExceptionsKt {
    private PluginExceptionsKt() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        Checks.checkNotNullParameter(descriptor, "descriptor");
        List<String> missing = new ArrayList<>();
        // Example: goldenMask 0b1011 and seen 0b0001 give 0b1010, so elements 1 and 3 are
        // reported.
        int missingBits = goldenMask & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((missingBits & 1) != 0) {
                missing.add(descriptor.getElementName(i));
            }
            // An unsigned shift, so a set bit 31 does not pull ones back in; the loop always runs
            // all 32 turns.
            missingBits >>>= 1;
        }
        throw missingFields(missing, descriptor.getSerialName());
    }

    /** The same for classes of more than 32 elements, whose masks span several ints. */
    public static void throwArrayMissingFieldException(int[] seen, int[] goldenMask, SerialDescriptor descriptor) {
        Checks.checkNotNullParameter(descriptor, "descriptor");
        List<String> missing = new ArrayList<>();
        // The words are walked by goldenMask's length, so seen must be at least as long.
        for (int word = 0; word < goldenMask.length; word++) {
            int missingBits = goldenMask[word] & ~seen[word];
            for (int bit = 0; bit < 32; bit++) {
                if ((missingBits & (1 << bit)) != 0) {
                    // word * 32 + bit restores the element index: bit 3 of word 1 is element 35.
                    missing.add(descriptor.getElementName(word * 32 + bit));
                }
            }
        }
        throw missingFields(missing, descriptor.getSerialName());
    }

    private static DecodingException missingFields(List<String> missing, String serialName) {
        // Exactly one name gives the singular message; any other count, zero included, gives the
        // plural form with the names in brackets.
        if (missing.size() == 1) {
            return new DecodingException("Field '" + missing.get(0) + "' is required for type with serial name '"
                + serialName + "', but it was missing");
        }
        return new DecodingException("Fields " + missing + " are required for type with serial name '"
            + serialName + "', but they were missing");
    }
}
