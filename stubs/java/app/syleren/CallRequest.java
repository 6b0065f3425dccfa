// Stand-in: okhttp internal role (Request, as the copied interceptor chain carries it) of ConnectInterceptor that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public class CallRequest {
    /** The HTTP method, e.g. "GET". */
    public final String method;

    public CallRequest(String method) {
        this.method = method;
    }
}
