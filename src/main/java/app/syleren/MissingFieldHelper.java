/*
 * Forwards to PluginExceptionsKt.throwMissingFieldException, passing on the mask of fields seen,
 * the mask of required fields and the descriptor, and adds nothing.
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** PluginExceptionsKt.throwMissingFieldException under the name some DTOs call. */
public final class MissingFieldHelper {
    private MissingFieldHelper() {
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
