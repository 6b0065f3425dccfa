/*
 * A static forwarder with no logic of its own; the arguments reach
 * PluginExceptionsKt.throwMissingFieldException unchanged.
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** PluginExceptionsKt.throwMissingFieldException under the name some DTOs call. */
public final class SerializationChecks {
    private SerializationChecks() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
