/*
 * Callback interface with two abstract methods for implementations to supply.
 */
package app.syleren;

public interface Continuation {
    OperatorChain d();

    void h(Object result);
}
