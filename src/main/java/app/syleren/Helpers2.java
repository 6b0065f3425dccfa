/*
 * Holds only a shared HelpersCompanion, created when the class loads.
 */
package app.syleren;

public abstract class Helpers2 {
    public static final HelpersCompanion Companion = new HelpersCompanion();
}
