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
}
