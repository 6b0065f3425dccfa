package app.syleren;

import kotlin.coroutines.Continuation;

public final class Validator extends ContinuationBase {
    @Override
    public final Object validate(Object obj) {
        ResultUtil.requireNonNull(obj);
        return obj;
    }

    public Validator(Continuation context, OperatorChain operatorChain) {
        super(context, operatorChain);
    }
}
