/*
 * All the work is in HiddenStrings: get returns HiddenStrings.get(id) as it is, and no instance
 * can be made.
 */
package stringtable;

import app.guard.HiddenStrings;

/**
 * The shield's string lookup under the name some files call; it reads the same table as the others.
 */
public final class Decoder {

    private Decoder() {
    }

    public static String get(int id) {
        return HiddenStrings.get(id);
    }
}
