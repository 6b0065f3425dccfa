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
