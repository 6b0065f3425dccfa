/*
 * An immutable value of three fields. Only validUntil is checked for null, so either challenge
 * mode may be null.
 */
package app.syleren;

/**
 * How a CAS device authorization is to be answered: the challenge mode for approving, the one for
 * rejecting, and until when it is valid (UTC, "yyyy-MM-dd'T'HH:mm:ss'Z'").
 */
public final class ChallengeInfo {
    public final ChallengeMode approvalMode;
    public final ChallengeMode rejectionMode;
    /**
     * Kept as the formatted text; nothing in this class parses or compares it.
     */
    public final String validUntil;

    public ChallengeInfo(ChallengeMode approvalMode, ChallengeMode rejectionMode, String validUntil) {
        Checks.checkNotNullParameter(validUntil, "validUntil");
        this.approvalMode = approvalMode;
        this.rejectionMode = rejectionMode;
        this.validUntil = validUntil;
    }
}
