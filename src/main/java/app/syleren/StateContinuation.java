/*
 * The suspension frame for MigrationManager.migrateConnections, whose fields keep that method's
 * locals across suspensions. On resume it stores the result, sets the sign bit of label and calls
 * migrateConnections again with a null first argument and this frame.
 */
package app.syleren;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
public final class StateContinuation extends ContinuationBase {
    public List list;
    public Iterator iterator;
    public Object current;
    public List results;
    public Object result;
    public int label;
    public MigrationManager manager;
    public final MigrationManager owner;

    public StateContinuation(MigrationManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        return owner.migrateConnections(null, this);
    }
}
