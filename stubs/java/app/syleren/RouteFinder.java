// Stand-in: okhttp internal role (ExchangeFinder) of CallExchange and ConnectionCanceller that
// nothing in the app builds or calls; here so that those classes compile.
package app.syleren;

import java.io.IOException;

public class RouteFinder {
    public boolean canceled;
    public IOException lastFailure;

    public void onFailure(IOException e) {
        this.lastFailure = e;
    }

    public void cancel() {
        this.canceled = true;
    }

    /** The connection this finder hands out; it keeps no pool or route list of its own. */
    public Connection2 connection;

    /** A connection for an exchange with these timeouts (okhttp's find); fails when it holds none. */
    public Connection2 find(int connectTimeoutMillis, int readTimeoutMillis, int writeTimeoutMillis, int pingIntervalMillis, boolean doExtensiveHealthChecks) throws IOException {
        // Ignores the timeouts and the health-check flag, which okhttp's ExchangeFinder uses to
        // connect and to check pooled connections.
        if (canceled) {
            throw new IOException("Canceled");
        }
        if (connection == null) {
            throw new IOException("no connection");
        }
        return connection;
    }
}
