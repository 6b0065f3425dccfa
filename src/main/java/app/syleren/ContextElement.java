/*
 * Marks a context entry that can report the key it is stored under.
 */
package app.syleren;

/**
 * One element of an OperatorChain context. An element is itself a context that holds only itself,
 * found under its own key.
 */
public interface ContextElement extends OperatorChain {
    ContextKey getKey();
}
