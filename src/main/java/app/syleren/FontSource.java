/*
 * Describes a downloadable-font request and derives from it a string key for caching. All four
 * parts are required to be non-null, and certificates is kept as the given list.
 */
package app.syleren;

import java.util.List;

/**
 * A request for a downloadable font: the provider's authority and package, the query, and the
 * certificates the provider must be signed with. key identifies the request in the fetch caches.
 */
public final class FontSource {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List certificates;
    public final String key;

    public FontSource(String authority, String packageName, String query, List certificates) {
        Checks.checkNotNullParameter(authority, "authority");
        Checks.checkNotNullParameter(packageName, "packageName");
        Checks.checkNotNullParameter(query, "query");
        Checks.checkNotNullParameter(certificates, "certificates");
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
        // Authority, package and query together tell requests apart.
        this.key = authority + "-" + packageName + "-" + query;
    }
}
