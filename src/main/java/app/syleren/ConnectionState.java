/*
 * Maps states to their stored numbers and back. fromValue walks values() in declaration order and
 * returns the first match, so 1 gives ACTIVE and 9 falls through to the final UNKNOWN.
 */
package app.syleren;

/**
 * Where the gateway holds a connection's push id: waiting for its activation, active, locked,
 * deleted or unknown to the gateway. The last two mean the connection is gone (the order
 * service then drops the stored account). The stored value is stateId (the connection_state
 * column); the legacy connections carry the same numbers.
 */
public enum ConnectionState {
    ACTIVATION(0),
    ACTIVE(1),
    LOCKED(2),
    DELETED(3),
    UNKNOWN(4);

    public final int stateId;

    ConnectionState(int stateId) {
        this.stateId = stateId;
    }

    /** The state stored as stateId; a number no state has reads as UNKNOWN. */
    public static ConnectionState fromValue(int stateId) {
        for (ConnectionState state : values()) {
            if (state.stateId == stateId) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
