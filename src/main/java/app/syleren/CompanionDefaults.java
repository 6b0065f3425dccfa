/*
 * Holds one shared DefaultsCompanion, created when the class loads.
 */
package app.syleren;

public abstract class CompanionDefaults {

    public static final DefaultsCompanion Companion = new DefaultsCompanion();
}
