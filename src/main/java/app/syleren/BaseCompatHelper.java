/*
 * Passes mode 9 to CompatHelper; that mode is the only thing this subclass changes about its
 * parent.
 */
package app.syleren;

/**
 * The typeface helper for old platforms, or when the API 24 helper's private method is missing.
 */
public class BaseCompatHelper extends CompatHelper {
    public BaseCompatHelper() {
        // Mode 9: the font families by native typeface, as every typeface helper keeps them.
        super(9);
    }
}
