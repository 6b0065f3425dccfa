/*
 * STAND-IN, not the app's own code. It takes the place of the shield's native library (the one that
 * ShieldBootstrap loads), which holds the app's hidden strings and can't be had for this build. Every
 * hidden-string lookup of the app (guard.StringLookup, app.guard.N, StringTable, ...) reads this class.
 * It gives each string id a stable, distinct, opaque value ("hs" and the id) that is not the hidden text:
 * it decodes nothing and knows none of the strings. Where a caller needs the real value (a class name, a
 * system service name, a hex constant, a server address) that job can't work on this stand-in; the
 * list of those places is in stubs/README.md.
 */
package app.guard;

public final class HiddenStrings {

    private HiddenStrings() {
    }

    /**
     * The value for a string id. The same id always gives an equal string and two ids never give the
     * same one, so values still work as keys, names and messages inside the app.
     */
    public static String get(int id) {
        return "hs" + id;
    }

    /**
     * The native side fills a registered class's hidden static values. This stand-in has none to give,
     * so the class keeps the defaults of its fields.
     */
    public static void register(Class<?> type, int key) {
    }
}
