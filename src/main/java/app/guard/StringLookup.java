package app.guard;

/*
 *  Native lookup of strings by numeric id.
 */
public class StringLookup {
    /**
     * Overload returning a string for an id. The other overload returns nothing.
     */
    public static native String a(int id);

    public static native void a(Class type, int key);

    // The Java forms the callers use. The native library isn't in this build, so they read the
    // shield's one lookup (the stand-in in stubs/) rather than the native overload above.
    public static String get(int id) {
        return HiddenStrings.get(id);
    }

    public static String lookup(int id) {
        return HiddenStrings.get(id);
    }

    public static String decode(int id) {
        return HiddenStrings.get(id);
    }

    public static final class N {

        private N() {
        }

        public static String a(int id) {
            return HiddenStrings.get(id);
        }
    }

}
