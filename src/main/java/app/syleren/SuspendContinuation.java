package app.syleren;

import kotlin.coroutines.Continuation;

/**
 * The continuation of ResultUtil.runSuspend, or of BankRepositoryImpl.searchBanks when made with a
 * repository.
 */
public final class SuspendContinuation extends ContinuationBase {
    public kotlin.coroutines.CoroutineContext context;
    public kotlinx.coroutines.channels.ReceiveChannel job;
    public boolean started;
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector parent;
    public String bankCode;
    public String bankName;
    public BankRepositoryImpl loadedRepository;
    public final BankRepositoryImpl repository;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
        this.repository = null;
    }

    public SuspendContinuation(BankRepositoryImpl bankRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = bankRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits before runSuspend re-enters with
        // this continuation.
        // The sign bit in label marks this call as a resume rather than a first call; searchBanks
        // receives only this object.
        this.label |= Integer.MIN_VALUE;
        if (this.repository != null) {
            return this.repository.searchBanks(null, null, this);
        }
        return ResultUtil.runSuspend(null, null, false, this);
    }
}
