/*
 * Immutable carrier of a finalized device authorization's outcome. No field is checked, so any of
 * the object fields may be null.
 */
package app.syleren;

/**
 * The result of finalizing a device authorization: the authorization's new state, whether the
 * business case result is still pending, that result, and where the app is sent next.
 */
public final class ActivationResult {
    public final TanStatus status;
    public final boolean pending;
    public final ProcessedInfo info;
    public final String redirectUrl;

    public ActivationResult(TanStatus status, boolean pending, ProcessedInfo info, String redirectUrl) {
        this.status = status;
        this.pending = pending;
        this.info = info;
        this.redirectUrl = redirectUrl;
    }
}
