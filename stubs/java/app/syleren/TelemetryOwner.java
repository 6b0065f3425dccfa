package app.syleren;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Stand-in: Play services (GoogleApiManager, the owner of the API clients that reports their method
 * invocations) internal role of MethodInvocationReporter that nothing in the app builds or calls;
 * here so that class compiles. It holds the registered clients by their key and the handler the
 * telemetry messages go to.
 */
public final class TelemetryOwner {
    public final Map clients = new ConcurrentHashMap();
    public final Handler handler;
    public boolean telemetryEnabled;

    public TelemetryOwner(Handler handler) {
        this.handler = handler;
    }

    public boolean isTelemetryEnabled() {
        return this.telemetryEnabled;
    }
}
