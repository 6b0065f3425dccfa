/*
 * Immutable value holding an HTTP status code, header map and body, with field-wise equality and a
 * number read from one header.
 */
package app.syleren;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HttpResponse {
    public final String body;
    public final Map<String, List<String>> headers;
    public final int statusCode;

    public HttpResponse(int statusCode, Map<String, List<String>> headers, String body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    /** Returns the single value of the looked-up header as a long, or 0 if it is absent, repeated or not a number. */
    public final long retryAfterMillis() {
        // Both checks must pass: the name must be a key, and its list must have exactly one
        // element. A null or empty list, or two values, gives 0.
        Map headers = this.headers;
        Set keys = headers.keySet();
        String name = strings.StringLookup.lookup(1914);
        if (keys.contains(name)) {
            List values = (List) headers.get(name);
            if (values != null && values.size() == 1) {
                try {
                    // The number is returned as parsed, so a single value "30" yields 30 and "abc"
                    // falls through to 0.
                    return Long.parseLong((String) ((List) kotlin.collections.MapsKt.getValue(headers, name)).get(0));
                } catch (NumberFormatException e) {
                    // Not a number: fall back to 0.
                }
            }
        }
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponse)) {
            return false;
        }
        HttpResponse httpResponse = (HttpResponse) obj;
        // All three fields must match; headers and body are compared through Checks.areEqual.
        if (this.statusCode != httpResponse.statusCode || !Checks.areEqual(this.headers, httpResponse.headers) || !Checks.areEqual(this.body, httpResponse.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This equals (statusCode * 31 + headers hash) * 31 + body hash; for status 200 the first
        // part is 6200.
        return this.body.hashCode() + ((this.headers.hashCode() + (this.statusCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpServiceResponse(code=");
        sb.append(this.statusCode);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", body=");
        return Objects2.appendSuffix(sb, this.body, ")");
    }
}
