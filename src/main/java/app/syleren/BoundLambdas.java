/*
 * Dispatches invoke by a kind number onto its owner. Only kind 23 exists; it passes the argument,
 * cast to ErrorMessage, to describeResponse.
 */
package app.syleren;

/**
 * Lambdas bound to their SyleRenMessages: kind 23 describes a message (describeResponse), as all
 * remaining messages are joined when no single one is picked.
 */
public final class BoundLambdas implements ActionCallback {
    public final int kind;
    public final SyleRenMessages owner;

    public BoundLambdas(int kind, SyleRenMessages owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other kind throws, so a wrong kind shows up at the first call.
        if (this.kind != 23) {
            throw new IllegalStateException("no bound lambda " + this.kind);
        }
        return this.owner.describeResponse((ErrorMessage) obj);
    }
}
