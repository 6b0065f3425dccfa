/*
 * Holds one CAS device authorization for the TAN list. The identifying and display parts are fixed
 * at construction, while acknowledged, status, processedInfo and pending are mutable fields that
 * change as the authorization is handled. Only status is checked for null; every other reference
 * may be null. pending is not a constructor parameter and starts false.
 */
package app.syleren;

/**
 * A CAS device authorization as the TAN list shows it (CasDeviceAuthorization.toAuthorization):
 * the connection, the details shown, the authorization token, how to answer it, the server's
 * phishing warning, whether its alert was acknowledged, its state and the business case result.
 * status and pending change while the answer is polled (CasInquiryContinuation).
 */
public final class PinCase {
    public final long casConnectionId;
    public final ProcessedTanDetail detail;
    public final String authorization;
    public final ChallengeInfo challenge;
    public final PhishingWarning phishingWarning;
    public boolean acknowledged;
    public TanStatus status;
    public ProcessedInfo processedInfo;
    // Whether the business case result is still awaited after the answer was sent.
    public boolean pending;

    public PinCase(long casConnectionId, ProcessedTanDetail detail, String authorization, ChallengeInfo challenge, PhishingWarning phishingWarning, boolean acknowledged, TanStatus status, ProcessedInfo processedInfo) {
        Checks.checkNotNullParameter(status, "status");
        this.casConnectionId = casConnectionId;
        this.detail = detail;
        this.authorization = authorization;
        this.challenge = challenge;
        this.phishingWarning = phishingWarning;
        // The mutable fields start from these arguments and are then updated in place, so every
        // holder of this object sees the later changes.
        this.acknowledged = acknowledged;
        this.status = status;
        this.processedInfo = processedInfo;
    }
}
