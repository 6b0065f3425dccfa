/*
 * Stand-in: Room internal role (multi-instance invalidation: MultiInstanceInvalidationClient is ServiceBinder2), the InvalidationTracker whose table-id lookup (d: table name to id) ServiceBinder2 reads;
 * nothing in the app builds or calls it; here so that ServiceBinder2 compiles.
 */
package app.syleren;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceOptions {
    /**
     * Always empty here, while Room's tracker fills its lookup with every tracked table's id.
     */
    public final Map d = new LinkedHashMap();
    // InvalidationTracker.observerMap: each observer (ObserverKey) with its wrapper; iterated through
    // ObserverIterator, and locked by whoever changes or walks it.
    public final Map observerMap = new LinkedHashMap();
    public final Iterable observers = () -> new ObserverIterator(this.observerMap.entrySet().iterator());
}
