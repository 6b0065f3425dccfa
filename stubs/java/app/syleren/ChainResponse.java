// Stand-in: okhttp internal role (Response as the interceptor chain's copy reads it) of CallExchange
// and ResultPair that nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChainResponse {
    public final Map<String, String> headers = new LinkedHashMap<>();

    /** The response's header of that name (case-insensitive), or null. */
    public static String header(ChainResponse response, String name) {
        // Returns the value of the first key that matches, whereas okhttp's Headers give the last
        // value of that name.
        for (Map.Entry<String, String> entry : response.headers.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
