/*
 * A left-leaning linked list of context elements: each node holds the older elements in left and
 * one element on the right, with a single element or EmptyContext at the bottom. filter walks from
 * the newest element down to the oldest, reduce folds from the oldest upward, and transform
 * returns the list without one key's element while sharing every node it leaves untouched. plus
 * folds the other context's elements into this one through PLUS, one at a time.
 */
package app.syleren;

import java.io.Serializable;

/**
 * A context of two or more elements: the elements of left, then element. Built by
 * CombinedContext.plus, which keeps one element per key and the interceptor last, where lookups of
 * the dispatcher find it first.
 */
public final class CombinedContext implements OperatorChain, Serializable {
    /** Adds each element of other onto the accumulated context. */
    public static final CoroutineFunction PLUS = (acc, added) -> {
        OperatorChain context = (OperatorChain) acc;
        ContextElement element = (ContextElement) added;
        // An element replaces the one held under the same key.
        OperatorChain removed = context.transform(element.getKey());
        if (removed == EmptyContext.INSTANCE) {
            return element;
        }
        ContextElement interceptor = removed.filter(DispatcherKey.interceptorKey);
        if (interceptor == null) {
            return new CombinedContext(removed, element);
        }
        // The interceptor is moved to the end so that it is found fast.
        OperatorChain left = removed.transform(DispatcherKey.interceptorKey);
        if (left == EmptyContext.INSTANCE) {
            // Only the interceptor was left, so the result is [element, interceptor].
            return new CombinedContext(element, interceptor);
        }
        return new CombinedContext(new CombinedContext(left, element), interceptor);
    };

    public final OperatorChain left;
    public final ContextElement element;

    public CombinedContext(OperatorChain left, ContextElement element) {
        Checks.checkNotNullParameter(left, "left");
        Checks.checkNotNullParameter(element, "element");
        this.left = left;
        this.element = element;
    }

    /** The context of self's elements and then other's. */
    public static OperatorChain plus(OperatorChain self, OperatorChain other) {
        Checks.checkNotNullParameter(other, "context");
        // The empty context returns self unchanged; otherwise other's elements are folded into
        // self oldest first, so on a key clash other's element wins.
        return other == EmptyContext.INSTANCE ? self : (OperatorChain) other.reduce(self, PLUS);
    }

    @Override
    public final ContextElement filter(ContextKey key) {
        Checks.checkNotNullParameter(key, "key");
        CombinedContext current = this;
        while (true) {
            // The newest element is checked first, and the walk goes left in a loop and not by
            // recursion, so a deep context doesn't grow the stack.
            ContextElement found = current.element.filter(key);
            if (found != null) {
                return found;
            }
            OperatorChain next = current.left;
            if (!(next instanceof CombinedContext)) {
                // At the bottom, left is a single element or the empty context, and it answers the
                // lookup itself.
                return next.filter(key);
            }
            current = (CombinedContext) next;
        }
    }

    @Override
    public final Object reduce(Object initial, CoroutineFunction operation) {
        Checks.checkNotNullParameter(operation, "operation");
        // Folding left first means operation sees the elements from oldest to newest.
        return operation.invoke(this.left.reduce(initial, operation), this.element);
    }

    @Override
    public final OperatorChain transform(ContextKey key) {
        Checks.checkNotNullParameter(key, "key");
        // The key sits in this node, so dropping it leaves exactly left.
        if (this.element.filter(key) != null) {
            return this.left;
        }
        OperatorChain newLeft = this.left.transform(key);
        // Nothing was removed below, so this node is reused as is.
        if (newLeft == this.left) {
            return this;
        }
        // When removal empties the left side, the element alone replaces this node, and no node is
        // built over an empty context.
        return newLeft == EmptyContext.INSTANCE ? this.element : new CombinedContext(newLeft, this.element);
    }

    @Override
    public final OperatorChain chain(OperatorChain other) {
        return plus(this, other);
    }

    @Override
    public final String toString() {
        // Joins the element strings with commas inside brackets, e.g. [A, B].
        return "[" + reduce("", (acc, element) -> ((String) acc).isEmpty() ? element.toString() : acc + ", " + element) + "]";
    }
}
