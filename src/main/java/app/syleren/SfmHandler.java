/*
 * Wraps the one RemoteService that the credentials screen works with, and keeps it in a final
 * field the screen reads through this handler.
 */
package app.syleren;

/**
 * The fingerprint service (SFM) as the credentials screen holds it: the remote service that gives
 * the servers' certificate pins and starts the recovery of lost credentials.
 */
public final class SfmHandler {
    public final RemoteService remoteService;

    public SfmHandler(RemoteService remoteService) {
        Checks.checkNotNullParameter(remoteService, "remoteService");
        this.remoteService = remoteService;
    }
}
