/*
 * Timeout hooks for a watched socket. transformException wraps a failure in a
 * SocketTimeoutException whose message comes from StringLookup. closeTimedOutSocket closes the
 * socket and logs failures as warnings.
 */
package app.syleren;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import guard.StringLookup;

public final class SocketTimeoutHandler extends TimeoutWatchdog {

    public final Socket socket;

    public SocketTimeoutHandler(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException transformException(IOException cause) {
        SocketTimeoutException result = new SocketTimeoutException(StringLookup.get(62));
        // A null cause leaves the new exception without a cause.
        if (cause != null) {
            result.initCause(cause);
        }
        return result;
    }

    @Override
    public final void closeTimedOutSocket() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (AssertionError e) {
            // Only AssertionErrors that CodecUtils.isSocketNameFailure accepts are logged; every
            // other AssertionError is rethrown.
            if (!CodecUtils.isSocketNameFailure(e)) {
                throw e;
            }
            LogHolder.LOG.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (Exception e) {
            LogHolder.LOG.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
