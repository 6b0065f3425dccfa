/*
 * INSTANCE is Collections.emptyMap(), one shared immutable map: a lookup in it always finds
 * nothing, and any put throws UnsupportedOperationException.
 */
package app.syleren;

import java.util.Collections;
import java.util.Map;

/**
 * The empty table of a serializers module: the default module (Defaults3) registers no contextual or
 * polymorphic serializers, since the app's models all name their own.
 */
public final class DefaultSerializers {
    public static final Map INSTANCE = Collections.emptyMap();

    private DefaultSerializers() {
    }
}
