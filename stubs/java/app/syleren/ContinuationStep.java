// Stand-in: kotlin.coroutines Continuation role (ResultSink's base, SequenceIterator's producer step) that
// nothing in the app builds or calls; here so that ResultSink and ClosureFunction compile.
package app.syleren;

public interface ContinuationStep {
    /** kotlin's Continuation.getContext(): the context the step runs in. */
    OperatorChain getContext();

    void resumeWith(Object result);

    /** kotlin's Continuation.resume(value): resumes with a successful value. */
    default void resume(Object value) {
        resumeWith(value);
    }
}
