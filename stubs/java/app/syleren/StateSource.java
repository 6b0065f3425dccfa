package app.syleren;

import java.util.ArrayList;

/*
 * Stand-in: androidx.transition's Transition role (what StateListener2, the TransitionListener,
 * reports) that nothing in the app builds or calls; here so that StateListener2 compiles.
 */
public class StateSource {
    public final ArrayList<StateListener2> listeners = new ArrayList<>();

    public StateSource removeListener(StateListener2 listener) {
        this.listeners.remove(listener);
        return this;
    }

    /**
     * Empty here, while androidx Transition.cancel cancels its animators and tells listeners.
     */
    public void cancel() {
    }
}
