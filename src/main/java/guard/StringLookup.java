/*
 * Static forwarders with no state of their own: each lookup method, whatever its name, passes the
 * id to HiddenStrings.get and returns its answer, and both registration methods pass class and key
 * to HiddenStrings.register. The two a methods differ only in their parameter types, so the
 * arguments of a call decide whether it is a lookup or a registration.
 */
package guard;

import app.guard.HiddenStrings;

/**
 * The shield's string lookup under the name most of the app's files import. Every form the callers use
 * reads the one table that all lookups read, so an id gives the same string whichever method asks.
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

    public static String values(int id) {
        return HiddenStrings.get(id);
    }

    public static String a(int id) {
        return HiddenStrings.get(id);
    }

    /**
     * Registers a class with the shield from its static initializer; the shield then fills the class's
     * hidden static values.
     */
    public static void initClass(Class<?> type, int key) {
        HiddenStrings.register(type, key);
    }

    /** The same registration under the short name some classes call. */
    public static void a(Class<?> type, int key) {
        HiddenStrings.register(type, key);
    }
}
