/*
 * Two-argument function with three shared instances chosen by kind: 0 returns the first argument,
 * 1 runs CallbackUtil.check on it and returns null, and 2 returns it as a ContextState.
 */
package app.syleren;

public final class ResultSelector extends BaseFunction implements CoroutineFunction {
    public static final ResultSelector KEEP_ACCUMULATOR = new ResultSelector(0);
    public static final ResultSelector RETURN_NULL = new ResultSelector(1);
    public static final ResultSelector KEEP_STATE = new ResultSelector(2);
    public final int kind;

    public ResultSelector(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    // In every kind the second argument is only cast, so a non-null value that is
                    // not a ContextElement throws ClassCastException.
                    ContextElement element = (ContextElement) p2;
                    return p1;
                }
            case 1:
                {
                    CallbackUtil.check(p1);
                    ContextElement element = (ContextElement) p2;
                    return null;
                }
            default:
                {
                    ContextState state = (ContextState) p1;
                    ContextElement element = (ContextElement) p2;
                    return state;
                }
        }
    }
}
