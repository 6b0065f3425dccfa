/*
 * Holds one LinkedHashSet, created with the object and never replaced, which iterates in insertion
 * order.
 */
package app.syleren;

import java.util.LinkedHashSet;

public final class LoggingService {
    public final LinkedHashSet values = new LinkedHashSet();
}
