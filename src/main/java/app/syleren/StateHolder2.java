/*
 * Pairs a fixed StateSource with a mutable PendingState slot that starts null.
 */
package app.syleren;

public final class StateHolder2 {
    public PendingState pending;
    public final StateSource source;

    public StateHolder2(StateSource source) {
        this.source = source;
    }
}
