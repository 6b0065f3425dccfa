/*
 * Maps a Lifecycle.State to a neighbouring event by switching on the state's ordinal, so results
 * follow the enum order DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED. Unmatched states give
 * null.
 */
package app.syleren;

import androidx.lifecycle.Lifecycle;
import app.syleren.StringTable;

public final class LifecycleEvents {
    /**
     * Event leaving the state downward: CREATED gives ON_DESTROY, STARTED gives ON_STOP, RESUMED
     * gives ON_PAUSE.
     */
    public static Lifecycle.Event downEventFor(Lifecycle.State state) {
        Checks.checkParamNotNull(state, StringTable.get(1202));
        switch (state.ordinal()) {
            case 2:
                return Lifecycle.Event.ON_DESTROY;
            case 3:
                return Lifecycle.Event.ON_STOP;
            case 4:
                return Lifecycle.Event.ON_PAUSE;
            default:
                return null;
        }
    }

    /**
     * Event moving up out of the state: INITIALIZED gives ON_CREATE, CREATED gives ON_START,
     * STARTED gives ON_RESUME.
     */
    public static Lifecycle.Event upEventFor(Lifecycle.State state) {
        Checks.checkParamNotNull(state, "state");
        switch (state.ordinal()) {
            case 1:
                return Lifecycle.Event.ON_CREATE;
            case 2:
                return Lifecycle.Event.ON_START;
            case 3:
                return Lifecycle.Event.ON_RESUME;
            default:
                return null;
        }
    }

    /**
     * Event leading up into the state: CREATED gives ON_CREATE, STARTED gives ON_START, RESUMED
     * gives ON_RESUME.
     */
    public static Lifecycle.Event upEventFromRestored(Lifecycle.State state) {
        Checks.checkParamNotNull(state, "state");
        switch (state.ordinal()) {
            case 2:
                return Lifecycle.Event.ON_CREATE;
            case 3:
                return Lifecycle.Event.ON_START;
            case 4:
                return Lifecycle.Event.ON_RESUME;
            default:
                return null;
        }
    }
}
