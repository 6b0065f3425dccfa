/*
 * A contract for chains that can be folded, searched by key, transformed by key and concatenated.
 */
package app.syleren;

public interface OperatorChain {
   Object reduce(Object initial, CoroutineFunction operation);
   ContextElement filter(ContextKey key);
   OperatorChain transform(ContextKey key);
   OperatorChain chain(OperatorChain other);
}
