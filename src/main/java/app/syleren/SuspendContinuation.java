package app.syleren;

public final class SuspendContinuation extends ContinuationBase {
    public ScopeContext context;
    public ChannelReceiver job;
    public boolean started;
    public Object result;
    public int label;
    public ResultCollector parent;

    public SuspendContinuation(ResumeTarget continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits before runSuspend re-enters with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return ResultUtil.runSuspend(null, null, false, this);
    }
}
