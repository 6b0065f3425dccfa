/*
 * Exposes one shared CompanionHolderCompanion instance through the static Companion field.
 */
package app.syleren;

public abstract class CompanionHolder {
    public static final CompanionHolderCompanion Companion = new CompanionHolderCompanion();
}
