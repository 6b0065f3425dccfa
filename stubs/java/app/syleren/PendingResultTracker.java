/*
 * Stand-in: Play services internal role (the API manager's tracker of a client's pending results, which
 * ApiCallRunner records into and PendingResultRemover removes from) that nothing in the app builds or
 * calls; here so that those classes compile.
 */
package app.syleren;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    // Pending result -> whether it was registered with the flag; weak keys, as a finished result may go.
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    // The same map under the name PendingResultRemover reads.
    public final Map results = pendingResults;
}
