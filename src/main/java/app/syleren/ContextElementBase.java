/*
 * Gives a single-key element its context behaviour. filter and transform are final and forward to
 * get and minusKey, so overriding those two changes both lookups together.
 */
package app.syleren;

/**
 * Base of a context element that is held under a fixed key. get and minusKey are the lookups a
 * subclass may widen (a dispatcher also answers its polymorphic keys); filter and transform of
 * OperatorChain go through them.
 */
public abstract class ContextElementBase implements ContextElement {
    public final ContextKey key;

    public ContextElementBase(ContextKey key) {
        Checks.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    public ContextElement get(ContextKey key) {
        Checks.checkNotNullParameter(key, "key");
        // Keys are compared by reference, so an equal but distinct key object does not match.
        return this.key == key ? this : null;
    }

    public OperatorChain minusKey(ContextKey key) {
        Checks.checkNotNullParameter(key, "key");
        // Removing its own key leaves the empty context; any other key leaves this element
        // unchanged.
        return this.key == key ? EmptyContext.INSTANCE : this;
    }

    @Override
    public final ContextElement filter(ContextKey key) {
        return get(key);
    }

    @Override
    public final OperatorChain transform(ContextKey key) {
        return minusKey(key);
    }

    @Override
    public Object reduce(Object initial, CoroutineFunction operation) {
        Checks.checkNotNullParameter(operation, "operation");
        // A lone element folds in one step: operation runs once with the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public OperatorChain chain(OperatorChain other) {
        return CombinedContext.plus(this, other);
    }
}
