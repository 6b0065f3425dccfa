/*
 * Each constant carries the number stored for it, and fromValue maps a stored number back to its
 * constant by scanning values().
 */
package app.syleren;

/**
 * Whether the bank asks to move a connection to CAS, as the order inquiry's code says: not at all,
 * optionally or mandatorily. Stored with the connection as stateId (cas_migration_flag).
 */
public enum TanRequirement {
    NONE(0),
    OPTIONAL(1),
    MANDATORY(2);

    public final int stateId;

    TanRequirement(int stateId) {
        this.stateId = stateId;
    }

    /** The flag stored as stateId; a number no flag has reads as NONE. */
    public static TanRequirement fromValue(int stateId) {
        // For example, 2 reads as MANDATORY and 7 as NONE; changing a constant's stateId changes
        // how rows that are already stored read back.
        for (TanRequirement flag : values()) {
            if (flag.stateId == stateId) {
                return flag;
            }
        }
        return NONE;
    }

    public static final Companion Companion = new Companion();

    /** Holds nothing; its users only check that it is there. */
    public static final class Companion {
    }
}
