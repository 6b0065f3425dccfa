/*
 * Holds one shared DefaultsCompanion instance, created when the class is initialized.
 */
package app.syleren;

public abstract class Defaults6 {
    public static final DefaultsCompanion Companion = new DefaultsCompanion();
}
