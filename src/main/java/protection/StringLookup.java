/*
 * Passes each id to HiddenStrings.get unchanged; it keeps no state, and no instance can be made.
 */
package protection;

import app.guard.HiddenStrings;

/**
 * The shield's string lookup under the name some files import; it reads the same table as the others.
 */
public final class StringLookup {

    private StringLookup() {
    }

    public static String get(int id) {
        return HiddenStrings.get(id);
    }
}
