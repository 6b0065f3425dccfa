/*
 * A singleton whose get(id) hands the id to HiddenStrings.get and returns that string unchanged.
 */
package app.syleren;

import app.guard.HiddenStrings;

/**
 * The shield's string lookup as a single instance under the name some files call; it reads the same
 * table as the others.
 */
public final class EncodedStrings {

    public static final EncodedStrings INSTANCE = new EncodedStrings();

    private EncodedStrings() {
    }

    public String get(int id) {
        return HiddenStrings.get(id);
    }
}
