/*
 * A plain record of one TAN request. Every field except approvalState is final, so the decision is
 * the only part that is updated in place.
 */
package app.syleren;

/**
 * One TAN request (an order to approve) of a connection, as the order service builds it from a
 * push and the database stores it in the tans table: its row id (0 before it is stored), the
 * connection, the challenge shown, when it expires (elapseTimestamp, in ms), the security method
 * ("921" TAN, "922" decoupled) and what the user decided.
 */
public final class ApprovalRequest {
    public final long id;
    public final long syleRenConnectionId;
    public final TanChallenge challenge;
    public final long elapseTimestamp;
    public final String secMethod;
    /**
     * Mutable, so every holder of this request sees a decision that is set through it; it must not
     * be null at construction.
     */
    public ApprovalAction approvalState;

    public ApprovalRequest(long id, long syleRenConnectionId, TanChallenge challenge, long elapseTimestamp, String secMethod, ApprovalAction approvalState) {
        // challenge and approvalState are required, while secMethod may be null.
        Checks.checkNotNullParameter(challenge, "challenge");
        Checks.checkNotNullParameter(approvalState, "approvalState");
        this.id = id;
        this.syleRenConnectionId = syleRenConnectionId;
        this.challenge = challenge;
        this.elapseTimestamp = elapseTimestamp;
        this.secMethod = secMethod;
        this.approvalState = approvalState;
    }
}
