/*
 * Mutable public counter whose starting value is set in the constructor.
 */
package app.syleren;

/**
 * A counter that starts at the given value; its holder counts up from there.
 */
public final class CounterState {
    public int count;

    public CounterState(int count) {
        this.count = count;
    }
}
