/*
 * Gives static, field and nested-class entry points that all forward an id to HiddenStrings.get.
 * It also has an instance form that wraps an Application and fetches the legacy store's key bytes
 * from LegacyStoreKeys. All the static fields point at the single StringLookup instance, and only
 * the public constructor stores an application.
 */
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
    /**
     * These are aliases of INSTANCE, not separate objects, so comparing any two of them with ==
     * gives true.
     */
    public static final app.syleren.StringLookup StringTable = INSTANCE;
    public static final app.syleren.StringLookup lookup = INSTANCE;
    public static final app.syleren.StringLookup TABLE = INSTANCE;

    /** The application of the instance form (the legacy store's key source); null in the static forms. */
    public final android.app.Application application;

    private StringTable() {
        this.application = null;
    }

    /** The shield's instance form over the application, from which the legacy crypto service takes its keys. */
    public StringTable(android.app.Application application) {
        // A null application fails here, so an instance built this way always has one to pass to
        // legacyKey.
        Checks.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /** The shield's key material of the legacy store: 32 bytes, AES key then IV (app.guard.LegacyStoreKeys). */
    public byte[] legacyKey() {
        // Each call asks LegacyStoreKeys again with the stored application; nothing is cached in
        // this class.
        return app.guard.LegacyStoreKeys.get(this.application);
    }

    /**
     * Gives the same result as INSTANCE.get(id) or any nested form, because every path ends in
     * HiddenStrings.get.
     */
    public static String get(int id) {
        return HiddenStrings.get(id);
    }

    public static String lookup(int id) {
        return HiddenStrings.get(id);
    }

    // Static nested forms, which the Kotlin callers need (they can't call through an instance field).
    public static final class StringLookup {

        /**
         * The nested classes have private constructors, so only their static methods can be used.
         */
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
