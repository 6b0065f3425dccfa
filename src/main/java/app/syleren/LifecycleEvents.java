package app.syleren;

import app.syleren.StringTable;

public final class LifecycleEvents {
    /**
     * Returns the event that leaves a state going down, chosen by enum ordinal. Ordinals other
     * than 2 to 4 give null, and reordering the enum shifts every mapping.
     */
    public static LifecycleEvent downEventFor(LifecycleState state) {
        Checks.checkParamNotNull(state, StringTable.get(1202));
        switch (state.ordinal()) {
            case 2:
                return LifecycleEvent.ON_DESTROY;
            case 3:
                return LifecycleEvent.ON_STOP;
            case 4:
                return LifecycleEvent.ON_PAUSE;
            default:
                return null;
        }
    }

    /**
     * Event that moves up out of a state. Only ordinals 1 to 3 map; everything else gives null.
     */
    public static LifecycleEvent upEventFor(LifecycleState state) {
        Checks.checkParamNotNull(state, "state");
        switch (state.ordinal()) {
            case 1:
                return LifecycleEvent.ON_CREATE;
            case 2:
                return LifecycleEvent.ON_START;
            case 3:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }

    /**
     * Event that arrives at a state from below, one ordinal later than upEventFor. Example:
     * ordinal 2 gives ON_CREATE here but ON_START there.
     */
    public static LifecycleEvent upEventFromRestored(LifecycleState state) {
        Checks.checkParamNotNull(state, "state");
        switch (state.ordinal()) {
            case 2:
                return LifecycleEvent.ON_CREATE;
            case 3:
                return LifecycleEvent.ON_START;
            case 4:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }
}
