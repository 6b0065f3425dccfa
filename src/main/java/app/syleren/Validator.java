package app.syleren;

import kotlin.coroutines.Continuation;

public final class Validator extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtil.requireNonNull(obj);
        return obj;
    }

    public Validator(Continuation context, OperatorChain operatorChain) {
        super(context); // ContinuationBase takes its context from the completion (operatorChain is the project's own context type)
    }
}
