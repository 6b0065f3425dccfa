package app.syleren;

import app.guard.HiddenStrings;

/**
 * The shield's string lookup under the name the app.syleren files use. The callers reach it statically
 * and through the fields and nested classes below; all of them read the same table, so an id gives the
 * same string whichever form asks.
 */
public final class StringTable {

    // The instance forms (StringTable.INSTANCE.get, StringTable.StringTable.lookup, ...) all read through
    // the one lookup instance.
    public static final app.syleren.StringLookup INSTANCE = app.syleren.StringLookup.INSTANCE;
    public static final app.syleren.StringLookup StringTable = INSTANCE;
    public static final app.syleren.StringLookup lookup = INSTANCE;
    public static final app.syleren.StringLookup TABLE = INSTANCE;

    private StringTable() {
    }

    public static String get(int id) {
        return HiddenStrings.get(id);
    }

    public static String lookup(int id) {
        return HiddenStrings.get(id);
    }

    // Static nested forms, which the Kotlin callers need (they can't call through an instance field).
    public static final class StringLookup {

        private StringLookup() {
        }

        public static String get(int id) {
            return HiddenStrings.get(id);
        }

        public static String lookup(int id) {
            return HiddenStrings.get(id);
        }
    }

    public static final class Decoder {

        private Decoder() {
        }

        public static String decode(int id) {
            return HiddenStrings.get(id);
        }
    }

    public static final class N {

        private N() {
        }

        public static String a(int id) {
            return HiddenStrings.get(id);
        }
    }
}
