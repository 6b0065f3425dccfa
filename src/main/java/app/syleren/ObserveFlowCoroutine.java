/*
 * Runs a coroutine state machine that moves to the immediate variant of the main dispatcher and
 * runs an ObserveFlowMainCoroutine there, with the captured action, source and block plus the
 * current scope. invoke builds a fresh copy through create, which stores the scope in L$0, then
 * starts it. invokeSuspend enters with label 0 on the first run and with label 1 after withContext
 * resumes it.
 */
package app.syleren;

import guard.StringLookup;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class ObserveFlowCoroutine extends SuspendLambdaBase implements Function2 {
    public int label;
    public Object L$0;
    public final FlowAction $action;
    public final FlowSource $source;
    public final Function2 $block;

    public ObserveFlowCoroutine(FlowAction action, FlowSource source, Function2 block, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
        this.$source = source;
        this.$block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveFlowCoroutine observeFlowCoroutine = new ObserveFlowCoroutine(this.$action, this.$source, this.$block, continuation);
        observeFlowCoroutine.L$0 = obj;
        return observeFlowCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ObserveFlowCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Label 0 starts the work and label 1 is the resume after suspension; any other label throws
     * IllegalStateException. A failed result passed in is rethrown first in both states.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtil.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
            HandlerWrapper immediateDispatcher = ((HandlerWrapper) MainDispatcherLoader.mainDispatcher).immediate;
            ObserveFlowMainCoroutine mainBlock = new ObserveFlowMainCoroutine(this.$action, this.$source, coroutineScope, this.$block, null);
            // label becomes 1 before withContext is called, so a later resume takes the label 1
            // branch instead of launching the main block again.
            this.label = 1;
            // The suspended marker hands control back to the caller; a direct result falls through
            // to return Unit.
            if (CoroutineUtil.withContext(immediateDispatcher, mainBlock, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringLookup.lookup(93));
            }
            ResultUtil.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
