/*
 * Runs as a coroutine body that answers true only when AccountViewModel.loadAccounts returns a
 * non-empty list for the owner. invoke builds a fresh block for each run and starts it, and the
 * body finishes in its first step, so label only ever holds 0.
 */
package app.syleren;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Whether a connection-transfer link can be followed: only when this device holds a CAS
 * connection to send. A failed load counts as none (and is shown through the view model).
 */
public final class ConnectionTransferCheckBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AccountViewModel owner;

    public ConnectionTransferCheckBlock(AccountViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectionTransferCheckBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectionTransferCheckBlock(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            // Any label other than 0 means the block was resumed without first being started
            // through invoke.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed start result is rethrown here, before any loading begins.
        ResultKt.throwOnFailure(result);
        // Loading the connections does not suspend, so the answer comes at once.
        List connections = AccountViewModel.loadAccounts(this.owner);
        // A null list and an empty list both give false.
        return Boolean.valueOf(connections != null && !connections.isEmpty());
    }
}
