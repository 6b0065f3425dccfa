/*
 * Adapts a java.net CookieHandler to OkHttp's CookieJar. Cookies from a response become Set-Cookie
 * header lines stored under the request URI. Before a request, the handler's Cookie and Cookie2
 * headers for that URI are split into name=value pairs and rebuilt as OkHttp cookies on the URL's
 * host. Handler I/O failures never reach the call: saving ignores them and loading yields no
 * cookies.
 */
package app.syleren;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies of a connection in a java.net cookie handler (the MKG session cookie): what a
 * response sets is stored there, and what the handler holds for a URL goes out with the request.
 */
public final class CookieManagerJar implements CookieJar {
    public final CookieHandler cookieHandler;

    public CookieManagerJar(CookieHandler cookieHandler) {
        Checks.checkNotNullParameter(cookieHandler, "cookieHandler");
        this.cookieHandler = cookieHandler;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<String> lines = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Cookie.toString gives the Set-Cookie form with its attributes, so the handler sees
            // expiry and path as well.
            lines.add(cookie.toString());
        }
        try {
            // All cookies of one response go in as a single Set-Cookie header, one line per
            // cookie.
            cookieHandler.put(url.uri(), Collections.singletonMap("Set-Cookie", lines));
        } catch (IOException e) {
            // A cookie the handler can't take is dropped; the request itself already succeeded.
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        Map<String, List<String>> headers;
        try {
            URI uri = url.uri();
            // An empty header map is passed, so the handler answers only from what it has stored.
            headers = cookieHandler.get(uri, Collections.emptyMap());
        } catch (IOException e) {
            return Collections.emptyList();
        }
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            // Other headers the handler may return are skipped; the names are matched
            // case-insensitively.
            if (!"Cookie".equalsIgnoreCase(key) && !"Cookie2".equalsIgnoreCase(key)) {
                continue;
            }
            for (String header : entry.getValue()) {
                // One header line holds "name=value" pairs separated by ';' or ','.
                for (String pair : header.split("[;,]")) {
                    String trimmed = pair.trim();
                    int equals = trimmed.indexOf('=');
                    // Pairs with no '=' or an empty name, such as "secure" or "=x", are skipped.
                    if (equals <= 0) {
                        continue;
                    }
                    String name = trimmed.substring(0, equals).trim();
                    String value = trimmed.substring(equals + 1).trim();
                    // Quoted values lose their quotes, as a cookie header carries them.
                    if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    // The domain is the request's host. For example, a header "a=1; b=2, c" gives
                    // the cookies a=1 and b=2, and c is skipped.
                    cookies.add(new Cookie.Builder().name(name).value(value).domain(url.host()).build());
                }
            }
        }
        // The caller gets a read-only list, empty when no Cookie header was returned.
        return Collections.unmodifiableList(cookies);
    }
}
