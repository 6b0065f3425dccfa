/*
 * Handles a failed session: it passes a FileDeleteAction for that session to the registry's
 * runLocked, then removes the session from the registry. Of the injected collaborators, only
 * sessionRegistry is used here, and started begins as false.
 */
package app.syleren;

import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.StringLookup;

public final class ErrorRecoveryHandler {
    public static final AppLogger logger = new AppLogger(StringLookup.get(984));

    public final SessionRegistry sessionRegistry;

    public final Marker7 marker;

    public final SessionStore sessionStore;

    public final SessionToken sessionToken;

    public final SessionMonitor sessionMonitor;

    public final RequestQueue requestQueue;

    public final CallbackTimer callbackTimer;

    public final CallbackHolder callbackHolder;

    public final AtomicBoolean started;

    public ErrorRecoveryHandler(SessionRegistry sessionRegistry, Marker7 marker, SessionStore sessionStore, SessionToken sessionToken, SessionMonitor sessionMonitor, RequestQueue requestQueue, CallbackTimer callbackTimer, CallbackHolder callbackHolder) {
        this.sessionRegistry = sessionRegistry;
        this.marker = marker;
        this.sessionStore = sessionStore;
        this.sessionToken = sessionToken;
        this.sessionMonitor = sessionMonitor;
        this.requestQueue = requestQueue;
        this.callbackTimer = callbackTimer;
        this.callbackHolder = callbackHolder;
        this.started = new AtomicBoolean(false);
    }

    /**
     * If either step throws ErrorCodeException, the log shows the message of the original exc, not
     * the new exception. When runLocked fails, removeSession is skipped.
     */
    public final void onError(int i, Exception exc) {
        try {
            this.sessionRegistry.runLocked(new FileDeleteAction(this.sessionRegistry, i, 0));
            this.sessionRegistry.removeSession(i);
        } catch (ErrorCodeException e) {
            logger.error("Error during error handling: %s", exc.getMessage());
        }
    }
}
