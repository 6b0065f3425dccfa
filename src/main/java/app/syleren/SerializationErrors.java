/*
 * Static forwarders with no logic of their own. Both methods pass their arguments unchanged to the
 * same function, so the two names behave identically.
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** PluginExceptionsKt.throwMissingFieldException under the names some DTOs call. */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
