/*
 * Holds a request's target, entries, options and name in final fields, and keeps the entries list
 * as given rather than copying it. DEFAULT_COUNT is the constant 0.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfig {
    public static final int DEFAULT_COUNT;
    public final RequestTarget target;
    public final List entries;
    public final RequestOptions options;
    public final String name;

    static {
        DEFAULT_COUNT = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public RequestConfig(RequestTarget target, List entries, RequestOptions options, String name) {
        this.target = target;
        this.entries = entries;
        this.options = options;
        this.name = name;
    }
}
