/*
 * Singleton empty context holding no elements. reduce returns the initial value untouched, and
 * filter finds nothing and returns null. chain returns the other context unchanged, transform
 * returns this instance, and hashCode is always 0.
 */
package app.syleren;

import java.io.Serializable;

import app.syleren.StringTable;

public final class EmptyContext implements OperatorChain, Serializable {
    public static final EmptyContext INSTANCE;

    static {
        INSTANCE = new EmptyContext();
    }

    @Override
    public final Object reduce(Object initial, CoroutineFunction operation) {
        return initial;
    }

    @Override
    public final ContextElement filter(ContextKey key) {
        // Null keys and contexts are rejected by Checks before any result is returned.
        Checks.checkParamNotNull(key, StringTable.get(2910));
        return null;
    }

    @Override
    public final OperatorChain chain(OperatorChain context) {
        Checks.checkParamNotNull(context, "context");
        return context;
    }

    @Override
    public final OperatorChain transform(ContextKey key) {
        Checks.checkParamNotNull(key, "key");
        return ((OperatorChain)this);
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
