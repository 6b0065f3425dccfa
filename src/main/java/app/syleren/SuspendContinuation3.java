package app.syleren;

public final class SuspendContinuation3 implements ContinuationHandle {
    public Object result;
    public ContinuationHandle state;
    public Object value;
    public SuspendStep step;

    @Override
    public final CoroutineContextHandle getContext() {
        // Runs with the empty context, so no dispatcher or job is attached.
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        // Records the result in value and clears state. The result field is left untouched.
        this.state = null;
        this.value = result;
    }
}
