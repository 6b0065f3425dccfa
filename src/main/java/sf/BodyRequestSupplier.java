/*
 * Deferred HTTP request with a string body: get() sends the url, body and given request properties
 * through the client's OkHttpClient and returns whatever HttpRequests.sendWithBody yields. The
 * constructor only stores its arguments, so nothing is sent until get() runs, and each further
 * get() call sends the request again.
 */
package sf;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;

import app.syleren.HttpMethod;
import app.syleren.HttpRequests;
import app.syleren.ListUtils;
import app.syleren.Supplier;
import app.syleren.UrlRequestClient;

import okhttp3.OkHttpClient;

public final class BodyRequestSupplier implements Supplier {
    /**
     * Chooses the method in get(): 0 sends POST, and any other value, such as 1 or -1, sends PUT.
     */
    public final int kind;
    public final UrlRequestClient requestClient;
    public final URL url;
    public final String body;
    public final List requestProperties;

    public BodyRequestSupplier(UrlRequestClient requestClient, URL url, String body, List requestProperties, int kind) {
        this.kind = kind;
        this.requestClient = requestClient;
        this.url = url;
        this.body = body;
        this.requestProperties = requestProperties;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        List properties = requestProperties;
        String content = body;
        URL target = url;
        UrlRequestClient client = requestClient;
        switch (kind) {
            case 0:
                {
                    // The OkHttpClient is read from the request runner on each call rather than
                    // kept from construction.
                    OkHttpClient value = (OkHttpClient) client.getRequestRunner().getValue();
                    Collection collection = (Collection) properties;
                    // A User-Agent pair taken from the client's current user agent is combined
                    // with the caller's properties, and the result is cast to ArrayList, so
                    // ListUtils.plus must return one.
                    ArrayList headers = (ArrayList) ListUtils.plus(new Pair("User-Agent", client.getClient().getUserAgent()), collection);
                    return HttpRequests.sendWithBody(HttpMethod.POST, value, target, content, headers);
                }
            default:
                {
                    OkHttpClient value = (OkHttpClient) client.getRequestRunner().getValue();
                    Collection collection = (Collection) properties;
                    ArrayList headers = (ArrayList) ListUtils.plus(new Pair("User-Agent", client.getClient().getUserAgent()), collection);
                    return HttpRequests.sendWithBody(HttpMethod.PUT, value, target, content, headers);
                }
        }
    }
}
