/*
 * Adapts a one-argument callback to a suspended coroutine by handing the argument to the stored
 * continuation.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Resumes a suspended key request with the key the KeyManager hands out (or null). It must be
 * called once: a second resume of the same continuation throws.
 */
public final class ResumeCallback implements Function1<Object, Unit> {
    // Which request waits on it; DeviceAuthorizationService's signature key request is 1.
    public final int kind;
    public final Continuation continuation;

    public ResumeCallback(int kind, Continuation continuation) {
        // Only the continuation is checked; kind is stored without validation.
        Checks.checkNotNullParameter(continuation, "continuation");
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Unit invoke(Object key) {
        // A successful Result is passed to resumeWith as the plain value.
        this.continuation.resumeWith(key);
        // Returns Unit because Function1 needs a value; callers get the key through the resumed
        // coroutine, not from here.
        return Unit.INSTANCE;
    }
}
