/*
 * Runs the welcome screen's continue step as a coroutine body: combine builds a fresh instance
 * through create and runs it, and invokeSuspend marks the view model as continued. It never
 * suspends and returns Unit on its first pass.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The continue step of the giroExpress welcome screen (ActionClickListener 25). */
public final class GiroExpressWelcomeCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public final GiroExpressWelcomeViewModel viewModel;

    public GiroExpressWelcomeCoroutine(GiroExpressWelcomeViewModel viewModel, Continuation continuation) {
        // Arity 2 stands for the two inputs: the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        // A new instance for each call keeps each run's continuation separate, and create does not
        // use the scope argument.
        GiroExpressWelcomeCoroutine coroutine = (GiroExpressWelcomeCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GiroExpressWelcomeCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that failure is rethrown before any value
        // is posted.
        ResultUtil.throwOnFailure(result);
        // Runs off the main thread (the view model's dispatcher), so the value is posted.
        BaseViewModel.postLiveData(this.viewModel.continued, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
