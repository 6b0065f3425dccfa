/*
 * Static-only forwarder: a passes the id to HiddenStrings.get and returns its result unchanged.
 */
package app.guard;

/**
 * The shield's string lookup under its short name; it reads the same table as the other lookups.
 */
public final class N {

    private N() {
    }

    public static String a(int id) {
        return HiddenStrings.get(id);
    }
}
