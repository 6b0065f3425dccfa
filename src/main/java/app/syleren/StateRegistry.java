/*
 * Has no methods. observers is a plain HashMap, so every access needs the observers lock. entries
 * is a copy-on-write list, so delivery can iterate it while it changes. state is volatile, so any
 * thread reads its latest value.
 */
package app.syleren;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A camera's state (Boolean: open or not; null before the camera reported one) and who observes it. An
 * observer is added under the observers lock with a fresh entry, which replaces (deactivates) an earlier one
 * of the same observer; SwapRunnable then moves the entries in and out of the delivery list.
 */
public final class StateRegistry {
    /** Observer to its current ObserverEntry. */
    public final Map observers = new HashMap();
    /** The entries that get the state, in the order they were added. */
    public final List entries = new CopyOnWriteArrayList();
    public volatile Boolean state;
}
