/*
 * Base for continuations bound to the empty coroutine context: getContext always returns it, and
 * the constructor rejects a completion whose context differs.
 */
package app.syleren;

import app.syleren.StringTable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
public abstract class AbstractDigest extends BaseContinuationImpl {

    public AbstractDigest(Continuation continuation) {
        super(continuation);
        // A null completion skips the check and is accepted.
        if (continuation != null) {
            if (continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
                throw new IllegalArgumentException(StringTable.get(2007).toString());
            }
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
