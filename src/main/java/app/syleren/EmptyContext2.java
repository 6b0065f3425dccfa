/*
 * Singleton coroutine-context element that serves as its own key. Lookup and key removal go to
 * shared defaults, fold applies the operation just once, and plus returns this element alone when
 * combined with EmptyContext.
 */
package app.syleren;

public final class EmptyContext2
        implements ContextElement, ContextKey {
    public static final EmptyContext2 INSTANCE;

    @Override
    public final ContextElement filter(ContextKey contextKey) {
        return ElementDefaults.get(this, contextKey);
    }

    @Override()
    public final Object reduce(Object initial, CoroutineFunction operation) {
        // A single element, so the operation runs just once, on initial and this.
        return operation.invoke(initial, this);
    }

    @Override()
    public final OperatorChain chain(OperatorChain context) {
        Checks.requireParameter(context, app.syleren.StringTable.lookup(2865));
        // Combining with EmptyContext yields this element alone; any other context folds this
        // element into it through CombinedContext.PLUS.
        return (context == EmptyContext.INSTANCE) ? this : (OperatorChain) context.reduce(this, CombinedContext.PLUS);
    }

    static {
        // Created eagerly at class load, so INSTANCE is set before any use.
        EmptyContext2 emptyContext = new EmptyContext2();
        INSTANCE = emptyContext;
    }

    @Override()
    public final OperatorChain transform(ContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override()
    public final ContextKey getKey() {
        return this;
    }
}
