/*
 * Holds only the shared Companion instance; being abstract, the class itself cannot be
 * instantiated.
 */
package app.syleren;

public abstract class SyleRenConstants {
    public static final SyleRenConstantsCompanion Companion = new SyleRenConstantsCompanion();
}
