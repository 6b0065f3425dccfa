/*
 * Passes the caller's mode on to CompatHelper unchanged, unlike the API 26 and 28 helpers.
 */
package app.syleren;

/**
 * The typeface helper chosen on API 29 and later; it makes typefaces the way CompatHelper's
 * typeface role does (through a temporary font file).
 */
public class Api29Helper extends CompatHelper {
    public Api29Helper(int mode) {
        super(mode);
    }
}
