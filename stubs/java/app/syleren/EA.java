/*
 * Stand-in: kotlinx.serialization's ObjectSerializer role (the annotations of the object's class, d)
 * of SerialDescriptorLambda that nothing in the app builds or calls; here so that class compiles.
 */
package app.syleren;

import java.util.Collections;
import java.util.List;

public final class EA {
    public List d = Collections.emptyList();
}
