/*
 * Base for dispatcher context elements: subclasses supply dispatch, and every instance is keyed by
 * DispatcherKey.Key. get and minusKey share one matching rule, so an element that get finds is the
 * one that minusKey removes.
 */
package app.syleren;

import app.syleren.StringTable;

public abstract class CoroutineDispatcherBase extends ContextElementBase implements CoroutineElement {
    public static final ContinuationKey Key = new ContinuationKey(0);

    public CoroutineDispatcherBase() {
        super(DispatcherKey.Key);
    }

    public abstract void dispatch(OperatorChain coroutineContext, Runnable runnable);

    @Override
    public final ContextElement get(ContextKey contextKey) {
        String tag = StringTable.lookup(1563);
        Checks.checkNotNullParameter(contextKey, tag);
        boolean isElementKey = contextKey instanceof ElementKey;
        ContextKey key = this.key;

        if (isElementKey) {
            ElementKey kv = (ElementKey) contextKey;
            Checks.checkNotNullParameter(key, tag);
            // An ElementKey matches when it is this element's key or its topKey is, and only if
            // its safeCast accepts this.
            if (key == kv || kv.topKey == key) {
                ContextElement contextElement2 = (ContextElement) kv.safeCast.invoke(this);
                if (contextElement2 instanceof ContextElement) {
                    return contextElement2;
                }
            }
            return null;
        }
        // A plain key matches only DispatcherKey.Key itself.
        if (DispatcherKey.Key == contextKey) {
            return this;
        }
        return null;
    }

    public boolean isDispatchNeeded() {
        // Only UnconfinedDispatcher subclasses report that no dispatch is needed.
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public String toString() {
        // Prints the simple class name, '@', then the identity hash from IdentityHash.
        return getClass().getSimpleName() + '@' + IdentityHash.hashOf(this);
    }

    @Override
    public final OperatorChain minusKey(ContextKey contextKey) {
        Checks.checkNotNullParameter(contextKey, "key");

        boolean isElementKey = contextKey instanceof ElementKey;
        ContextKey key = this.key;

        OperatorChain emptyContext = EmptyContext.INSTANCE;
        if (isElementKey) {
            ElementKey kv = (ElementKey) contextKey;
            Checks.checkNotNullParameter(key, "key");
            // On a match the result is the empty context, since this is a single element;
            // otherwise this is returned unchanged.
            return ((key == kv || kv.topKey == key) && ((ContextElement) kv.safeCast.invoke(this)) != null) ? emptyContext : this;
        }
        return DispatcherKey.Key == contextKey ? emptyContext : this;
    }
}
