package app.syleren;

/**
 * What the user decided about a TAN request (an order), as stored with the TAN: still open, approved
 * or rejected. The stored value is stateId (the tans table's approval_state column, DEFAULT 0, so a
 * row written before the decision reads back as NEW).
 */
public enum ApprovalAction {
    NEW(0),
    APPROVED(1),
    REJECTED(2);

    public final int stateId;

    ApprovalAction(int stateId) {
        this.stateId = stateId;
    }
}
