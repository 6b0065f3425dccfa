/*
 * A suspendable two-argument function that runs a repository lookup for a string key. combine
 * makes a fresh instance through create, which stores the key in input, and then starts it.
 * invokeSuspend calls the lookup with itself as the continuation and returns Unit once the lookup
 * finishes, whatever the lookup returns.
 */
package app.syleren;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
public final class LookupCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final LookupRepository repository;
    public Object input;
    public int state;

    public LookupCoroutine(LookupRepository lookupRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = lookupRepository;
    }

    @Override // app.syleren.CoroutineFunction
    public final Object combine(Object obj, Object obj2) {
        return ((LookupCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.syleren.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation completion) {
        LookupCoroutine lookupCoroutine = new LookupCoroutine(this.repository, completion);
        // The key is kept in a field because invokeSuspend receives only the resume value, not the
        // original argument.
        lookupCoroutine.input = obj;
        return lookupCoroutine;
    }

    @Override // app.syleren.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            if (i == 1) {
                ResultUtil.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringLookup.get(2537));
            }
        } else {
            ResultUtil.throwOnFailure(obj);
            String str = (String) this.input;
            // Set before the call so that a suspended lookup resumes in the state 1 branch, which
            // only checks the delivered value for failure.
            this.state = 1;
            if (LookupRepository.lookup(this.repository, str, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return unit;
    }
}
