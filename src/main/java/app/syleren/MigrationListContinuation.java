/*
 * Continuation state for CasClient.queryMigrationList. On resume it stores the value and sets the
 * top bit of label, then calls queryMigrationList again with null for the other arguments and
 * itself as the continuation.
 */
package app.syleren;

public final class MigrationListContinuation extends ContinuationBase {

    public Account result;
    public Object pendingValue;
    public int label;
    public CasClient savedClient;
    public final CasClient owner;

    public MigrationListContinuation(CasClient casClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = casClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryMigrationList(null, null, null, null, null, this);
    }
}
