package app.syleren;

import java.util.HashMap;

/**
 * The callers waiting for a font fetch that is already running, by fetch key; guarded by
 * FontFetcher.lock.
 */
public final class PendingRequests extends HashMap {
}
