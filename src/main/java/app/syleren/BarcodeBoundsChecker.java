package app.syleren;

/**
 * Continuation step that lets a successful result pass through unchanged.
 */
public final class BarcodeBoundsChecker extends AbstractContinuation {

    // Rethrows a failed result, otherwise hands the value back unchanged.
    @Override
    public final Object requireNonNull(Object obj) {
        ResultUtil.throwIfFailure(obj);
        return obj;
    }

    public BarcodeBoundsChecker(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
