/*
 * Every method forwards the id unchanged to HiddenStrings.get, so get, lookup and decode return
 * the same string for the same id.
 */
package app.syleren;

import app.guard.HiddenStrings;

/**
 * The shield's string lookup as a single instance, for the callers that reach it through INSTANCE and
 * the StringTable fields. It reads the same table as the static lookups.
 */
public final class StringLookup {

    /**
     * The only instance there is, because the private constructor stops any other from being made.
     */
    public static final StringLookup INSTANCE = new StringLookup();

    private StringLookup() {
    }

    public String get(int id) {
        return HiddenStrings.get(id);
    }

    public String lookup(int id) {
        return HiddenStrings.get(id);
    }

    public String decode(int id) {
        return HiddenStrings.get(id);
    }
}
