/*
 * Two static names for one call: get and lookup both return HiddenStrings.get(id), so callers can
 * use either, and no instance can be made.
 */
package strings;

import app.guard.HiddenStrings;

/**
 * The shield's string lookup under the name some files import. It reads the one table that every
 * lookup reads, so an id gives the same string whichever name asks for it.
 */
public final class StringLookup {

    private StringLookup() {
    }

    public static String get(int id) {
        return HiddenStrings.get(id);
    }

    public static String lookup(int id) {
        return HiddenStrings.get(id);
    }
}
