/*
 * Abstract holder whose only member is a static UtilsCompanion instance.
 */
package app.syleren;

public abstract class Utils {
    public static final UtilsCompanion Companion = new UtilsCompanion();
}
