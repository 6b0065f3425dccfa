/*
 * Exposes the ConstantsCompanion singleton through the static Companion field.
 */
package app.syleren;

public abstract class ConstantsBase {
    public static final ConstantsCompanion Companion = ConstantsCompanion.INSTANCE;
}
