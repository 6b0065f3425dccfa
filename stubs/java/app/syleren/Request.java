// Stand-in: okhttp internal role (OkHttpClient, the settings a call's exchange finder reads) of ConnectInterceptor that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public class Request {
    /** Interval of HTTP/2 pings on new connections; 0 sends none (okhttp's pingIntervalMillis). */
    public int pingIntervalMillis;
}
