package app.syleren;

/**
 * Function that returns its argument when it is the matching context element type, otherwise null.
 */
public final class TypeFilter extends BaseFunction implements ActionCallback {
    /**
     * Shared instances: type 0 matches dispatchers, type 1 matches streams.
     */
    public static final TypeFilter dispatcherFilter = new TypeFilter(0);
    public static final TypeFilter streamFilter = new TypeFilter(1);

    /**
     * The casts of the polymorphic dispatcher keys (ContinuationKey): below the interceptor key an
     * element is a dispatcher (type 0), below the dispatcher key an executor dispatcher (type 1).
     */
    public static final TypeFilter interceptorCast = dispatcherFilter;
    public static final TypeFilter dispatcherCast = streamFilter;

    public final int type;

    public TypeFilter(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.type;
        CoroutineDispatcherBase noMatch = null;
        switch (i) {
            case 0: {
                ContextElement element = (ContextElement) value;
                return element instanceof CoroutineDispatcherBase ? (CoroutineDispatcherBase) element : noMatch;
            }
            // Any type other than 0 checks for StreamBase.
            default: {
                ContextElement element = (ContextElement) value;
                return element instanceof StreamBase ? (StreamBase) element : noMatch;
            }
        }
    }
}
