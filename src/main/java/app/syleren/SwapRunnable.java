/*
 * Replaces an entry in three ordered steps: remove previous, add next, then deliver the cached
 * state to next alone.
 */
package app.syleren;

/**
 * Replaces an observer's entry in a camera's state registry (kind 3): the earlier entry, if any, stops
 * getting the state, the new one gets the current state at once if the camera reported one.
 */
public final class SwapRunnable implements Runnable {
    public final StateRegistry registry;
    public final ObserverEntry previous;
    public final ObserverEntry next;
    public final int kind;

    public SwapRunnable(StateRegistry registry, ObserverEntry previous, ObserverEntry next, int kind) {
        this.registry = registry;
        this.previous = previous;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A null previous means a first registration, where only the add happens.
        if (this.previous != null) {
            this.registry.entries.remove(this.previous);
        }
        this.registry.entries.add(this.next);
        Boolean state = this.registry.state;
        // A null state means the camera has reported nothing yet, so next receives nothing here;
        // entries already present never get a delivery from this step.
        if (state != null) {
            this.next.deliver(state);
        }
    }
}
