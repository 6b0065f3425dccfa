package app.syleren;

/**
 * Key under which an element is held in an OperatorChain context: filter(key) finds the element,
 * transform(key) gives the context without it.
 */
public interface ContextKey {
}
