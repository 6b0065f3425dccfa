/*
 * Holds one shared binding of five keys, created once when the class loads.
 */
package app.syleren;

import guard.StringLookup;

public abstract class AnimationKeys {
    public static final Binding KEYS;

    static {
        String aText = StringLookup.a(812);
        KEYS = Binding.of("nm", "p", "s", aText, "d");
    }
}
