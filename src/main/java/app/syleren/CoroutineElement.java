/*
 * Re-declares get and minusKey so the interceptor element can answer further keys besides its own.
 */
package app.syleren;

/**
 * The element that intercepts continuations (the dispatchers), held under DispatcherKey.Key. It
 * answers lookups by its own key and by the polymorphic ElementKeys of its subtypes.
 */
public interface CoroutineElement extends ContextElement {
    ContextElement get(ContextKey key);

    OperatorChain minusKey(ContextKey key);
}
