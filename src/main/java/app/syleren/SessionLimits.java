/*
 * Exposes MAX_LENGTH, read once at class initialization through SystemPropertyUtil.readLong and
 * narrowed to int.
 */
package app.syleren;

import app.guard.StringLookup;

public final class SessionLimits {
    public static final SessionLimits INSTANCE = new SessionLimits();

    public static final int MAX_LENGTH =
            (int) SystemPropertyUtil.readLong(64, 1, Integer.MAX_VALUE - 1,
                    StringLookup.get(2642));

}
