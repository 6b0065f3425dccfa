/*
 * Exposes one shared SharedConstantsCompanion instance through the static Companion field.
 */
package app.syleren;

public abstract class SharedConstants {
    public static final SharedConstantsCompanion Companion = new SharedConstantsCompanion();
}
