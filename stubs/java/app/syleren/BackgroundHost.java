/*
 * Stand-in: Play services internal role (GoogleApiManager, whose handler takes the app's background
 * state changes) of BackgroundStateForwarder that nothing in the app builds or calls; here so that it
 * compiles.
 */
package app.syleren;

import android.os.Handler;

public final class BackgroundHost {
    public final Handler handler;

    public BackgroundHost(Handler handler) {
        this.handler = handler;
    }
}
