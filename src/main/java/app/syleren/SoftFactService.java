/*
 * Caches, per connection, the answer of its latest start. route looks up the entry by service id
 * and account, walks its feature list for the requested ConnectionMode, and builds a Route whose
 * path is resolved against the routing endpoint. updateRoute replaces an entry and removeRoute
 * drops it. The black list readers scan every entry and match the service id in the key's first
 * element. The map is a ConcurrentHashMap, so a scan running while another thread updates it may
 * or may not see that change.
 */
package app.syleren;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The routes of the CAS connections, as the app-device start gave them: per service id and
 * account, the routing endpoint and the feature list (ServiceMessage) that says which request may
 * run and on which path. Kept in memory only, so each app run starts each connection once.
 */
public final class SoftFactService {

    /** A cached route of one feature: success when the server granted it, and its path. */
    public static final class Route {
        public final boolean success;
        public final String path;

        public Route(boolean success, String path) {
            this.success = success;
            this.path = path;
        }
    }

    /**
     * One cached start answer: the endpoint that relative feature paths hang under, and the
     * message with the features and the black list. The message may be null.
     */
    private static final class Entry {
        final String endpoint;
        final ServiceMessage state;

        Entry(String endpoint, ServiceMessage state) {
            this.endpoint = endpoint;
            this.state = state;
        }
    }

    // Anonymous starts (no account) have their own key per service id.
    private final ConcurrentHashMap<List<Object>, Entry> routes = new ConcurrentHashMap<>();

    private static List<Object> key(String serviceId, AccountDto account) {
        // The key is a three-element list compared by content: service id, account.first,
        // account.second. With no account both account parts are null, so ("B", null, null) is the
        // one anonymous key of service B.
        return Arrays.asList(serviceId, account == null ? null : account.first, account == null ? null : account.second);
    }

    /**
     * Null when nothing is cached for the connection, so that the caller starts it first. A
     * feature that the cached list doesn't name gives a route that is no success.
     */
    public final Route route(String serviceId, AccountDto account, ConnectionMode mode) {
        Checks.checkNotNullParameter(serviceId, "serviceId");
        Checks.checkNotNullParameter(mode, "mode");
        Entry entry = routes.get(key(serviceId, account));
        // An entry with no message or no revision counts as not started. The caller then starts
        // the connection again instead of getting a refused route.
        if (entry == null || entry.state == null || entry.state.revision == null) {
            return null;
        }
        // The first feature whose mode is the same reference wins; a later feature with the same
        // mode is never reached.
        for (Object item : (Iterable<?>) entry.state.revision.features) {
            RoutingResult feature = (RoutingResult) item;
            if (feature.feature == mode) {
                return new Route(feature.active, resolve(entry.endpoint, feature.href));
            }
        }
        return new Route(false, null);
    }

    /** Replaces what is cached for the connection by the latest start's answer. */
    public final void updateRoute(String serviceId, AccountDto account, String endpoint, ServiceMessage state) {
        Checks.checkNotNullParameter(serviceId, "serviceId");
        routes.put(key(serviceId, account), new Entry(endpoint, state));
    }

    /** Forgets the connection's route, so that the next request starts it again. */
    public final void removeRoute(String serviceId, AccountDto account) {
        Checks.checkNotNullParameter(serviceId, "serviceId");
        routes.remove(key(serviceId, account));
    }

    /**
     * The black list entries the bank's servers named at the latest start of any of its
     * connections (serviceId is the bank code); empty when none of them was started.
     */
    public final List blackList(String serviceId) {
        Checks.checkNotNullParameter(serviceId, "serviceId");
        for (java.util.Map.Entry<List<Object>, Entry> route : routes.entrySet()) {
            ServiceMessage state = route.getValue().state;
            // The first matching entry in the map's iteration order answers, even when its list is
            // empty. When several connections of one bank were started, which one answers is not
            // fixed.
            if (serviceId.equals(route.getKey().get(0)) && state != null && state.blackList != null) {
                return state.blackList;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * The black lists by connection, as the black list screen's loader (sf.LoadAccountEntries) reads
     * them: key (bank code, (contract id, device id)), value the bank's entries for it. Only
     * connections whose latest start named entries are in it.
     */
    public final java.util.LinkedHashMap blackListEntries() {
        // The LinkedHashMap keeps the order of this scan, which is the concurrent map's iteration
        // order and not the order in which routes were added.
        java.util.LinkedHashMap result = new java.util.LinkedHashMap();
        for (java.util.Map.Entry<List<Object>, Entry> route : routes.entrySet()) {
            List<Object> key = route.getKey();
            ServiceMessage state = route.getValue().state;
            // Anonymous starts (no account) have no connection to show.
            if (key.get(1) != null && state != null && state.blackList != null && !state.blackList.isEmpty()) {
                // For example, the key ("B", "c1", "d1") becomes Pair("B", Pair("c1", "d1")), with
                // the connection's list as its value.
                result.put(new kotlin.Pair(key.get(0), new kotlin.Pair(key.get(1), key.get(2))), state.blackList);
            }
        }
        return result;
    }

    /** Whether any start of this app run named black list entries (the TAN list then shows its important note). */
    public final boolean hasBlackList() {
        for (Entry entry : routes.values()) {
            if (entry.state != null && entry.state.blackList != null && !entry.state.blackList.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the last start granted the feature; false when the connection wasn't started. */
    public final boolean isAllowed(String serviceId, AccountDto account, ConnectionMode mode) {
        Route route = route(serviceId, account, mode);
        // A route that is cached but not granted and a connection that was never started both give
        // false.
        return route != null && route.success;
    }

    // An absolute href stands as it is; a relative one is taken below the routing endpoint.
    private static String resolve(String endpoint, String href) {
        if (href == null || endpoint == null || href.startsWith("/")) {
            return href;
        }
        // One trailing slash is trimmed so the join adds exactly one. With href "x", the endpoint
        // "h/api/" and the endpoint "h/api" both give "h/api/x".
        String base = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
        return base + "/" + href;
    }
}
