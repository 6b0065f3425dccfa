/*
 * Holds one shared HolderCompanion instance, created at class initialization.
 */
package app.syleren;

public abstract class CompanionHolder4 {
    public static final HolderCompanion Companion = new HolderCompanion();
}
