/*
 * Default get and minusKey for a context element that holds only itself. Keys are compared by
 * identity.
 */
package app.syleren;

/**
 * The default lookups of a context element (kotlin's CoroutineContext.Element.DefaultImpls): an
 * element is a context that holds only itself, under its own key.
 */
public final class ElementDefaults {
    private ElementDefaults() {
    }

    /** The element itself when it is held under key, else null. */
    public static ContextElement get(ContextElement element, ContextKey key) {
        Checks.checkNotNullParameter(key, "key");
        // Compares with ==, so a different key object that is equal in any other sense doesn't
        // match.
        return element.getKey() == key ? element : null;
    }

    /** The empty context when the element is held under key, else the element unchanged. */
    public static OperatorChain minusKey(ContextElement element, ContextKey key) {
        Checks.checkNotNullParameter(key, "key");
        return element.getKey() == key ? EmptyContext.INSTANCE : element;
    }
}
