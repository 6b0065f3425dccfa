/*
 * Four states, each with an explicit stateId, and that value is what gets stored.
 */
package app.syleren;

/**
 * What became of a TAN request (an order), as stored with the TAN: still open, approved, declined by
 * the user, or rejected (an approval the gateway refused, ApproveTanFlow); the TAN list shows each
 * by ordinal. The stored value is stateId (the tans table's approval_state column, DEFAULT 0, so a
 * row written before the decision reads back as NEW).
 */
public enum ApprovalAction {
    NEW(0),
    APPROVED(1),
    DECLINED(2),
    REJECTED(3);

    /**
     * Set explicitly, so stored values don't depend on declaration order; here each one equals its
     * ordinal.
     */
    public final int stateId;

    ApprovalAction(int stateId) {
        this.stateId = stateId;
    }
}
