/*
 * A one-shot coroutine body that runs ApproveTanFlow for a single request and finishes with Unit.
 * It is a two-state machine: label 0 starts the flow, and if the flow suspends, the coroutine is
 * later resumed in label 1 with the flow's outcome.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job that TanListSource launches when a TAN request is answered in the list (slid to approve,
 * or declined): it runs the ApproveTanFlow for that request with the action chosen.
 */
public final class OpenTanDetailsTask extends SuspendLambdaBase implements Function2 {
    /** 0 before the flow is started, 1 when resumed after it. */
    public int label;
    public final ApprovalAction action;
    public final AccountViewModel viewModel;
    public final long connectionId;
    public final ApprovalRequest request;
    public final boolean silent;

    public OpenTanDetailsTask(ApprovalAction action, AccountViewModel viewModel, long connectionId, ApprovalRequest request, boolean silent, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.viewModel = viewModel;
        this.connectionId = connectionId;
        this.request = request;
        this.silent = silent;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a fresh copy bound to the given continuation, starting at label 0 with
        // Unit as the result.
        return ((OpenTanDetailsTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new OpenTanDetailsTask(action, viewModel, connectionId, request, silent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtil.throwOnFailure(result);
                // Set before the flow runs, so a resume after suspension enters case 1 instead of
                // running the flow a second time.
                label = 1;
                // The flow checks the action itself and throws for anything but APPROVED and
                // REJECTED before a request is sent.
                if (new ApproveTanFlow(action, viewModel, connectionId, request, silent).run(this) == suspended) {
                    // Hands COROUTINE_SUSPENDED back to the caller; the flow's outcome arrives
                    // later through invokeSuspend.
                    return suspended;
                }
                break;
            case 1:
                // A failure from the flow is rethrown here; a success leaves nothing further to
                // do.
                ResultUtil.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means the state machine was entered without invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
