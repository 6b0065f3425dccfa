package app.syleren;

import app.syleren.StringTable;

import kotlin.coroutines.Continuation;
public abstract class AbstractDigest extends ContinuationCore {

    /**
     * Only a null continuation or one whose context is EmptyContext is accepted, matching
     * getContext.
     */
    public AbstractDigest(Continuation continuation) {
        super(continuation);
        if (continuation != null) {
            if (continuation.getContext() != EmptyContext.INSTANCE) {
                throw new IllegalArgumentException(StringTable.get(2007).toString());
            }
        }
    }

    @Override
    public final OperatorChain getContext() {
        return EmptyContext.INSTANCE;
    }
}
