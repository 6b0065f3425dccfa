/*
 * Stand-in: androidx.activity internal role (OnBackPressedDispatcher: its callbacks in the order they
 * were added, the one whose back gesture is in progress) of RegistrationCancellable and ResetTask that
 * nothing in the app builds or calls; here so that those classes compile.
 */
package app.syleren;

import kotlin.collections.ArrayDeque;

public final class CallbackHost {
    public final ArrayDeque items = new ArrayDeque();
    /** The callback whose back gesture is in progress, or null. */
    public ListItem current;

    /** The dispatcher's step after a change of its callbacks; this stand-in keeps no derived state. */
    public void reset() {
    }

    /** OnBackPressedDispatcher's refresh of its enabled-callback state; nothing derived is kept here. */
    public void updateEnabledCallbacks() {
    }
}
