/*
 * Fixes the mode passed to CompatHelper, so this helper takes no constructor argument.
 */
package app.syleren;

/**
 * The typeface helper chosen on API 28 and later; it makes typefaces the way CompatHelper's
 * typeface role does (through a temporary font file).
 */
public class Api28Helper extends CompatHelper {
    public Api28Helper() {
        // Mode 9: the font families by native typeface, as every typeface helper keeps them.
        super(9);
    }
}
