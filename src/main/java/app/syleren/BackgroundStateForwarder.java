/*
 * Listens for background state changes and posts each one to the host's handler as message code 1,
 * with the boolean boxed as the message object, so it is handled on that handler's thread.
 */
package app.syleren;

import android.os.Handler;
import com.google.android.gms.common.api.internal.BackgroundDetector;

/**
 * Forwards background state changes to the host's handler.
 */
public final class BackgroundStateForwarder implements BackgroundDetector.BackgroundStateChangeListener {
    public final BackgroundHost host;

    public BackgroundStateForwarder(BackgroundHost host) {
        this.host = host;
    }

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        Handler handler = host.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(inBackground)));
    }
}
