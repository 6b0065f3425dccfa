/*
 * Watchdog callback that cancels a CallHandle when its timeout fires. It flags the call, cancels
 * the exchange's finder and closes the connection's socket.
 */
package app.syleren;

import java.net.Socket;

public final class ConnectionCanceller extends TimeoutWatchdog {
    public final CallHandle call;

    public ConnectionCanceller(CallHandle call) {
        super();
        this.call = call;
    }

    @Override
    public final void onTimedOut() {
        CallHandle cancel = this.call;
        // The canceled flag makes a repeated timeout do nothing. The exchange and the connection
        // are each checked because either may still be null.
        if (!cancel.canceled) {
            cancel.canceled = true;
            CallExchange exchange1 = cancel.exchange;
            if (exchange1 != null) {
                exchange1.finder.cancel();
            }
            Connection2 c = cancel.connection;
            if (c != null) {
                Socket s = c.socket;
                if (s != null) SocketUtils.closeQuietly(s);
            }
            // getClass() here does nothing except throw NullPointerException when eventListener is
            // null.
            cancel.eventListener.getClass();
        }
    }
}
