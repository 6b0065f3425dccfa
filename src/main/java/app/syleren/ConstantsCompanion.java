/*
 * The private constructor leaves INSTANCE as the only object of this class.
 */
package app.syleren;

/**
 * The companion object of Constants2: one instance, reached as Constants2.Companion.
 */
public final class ConstantsCompanion {
    public static final ConstantsCompanion INSTANCE = new ConstantsCompanion();

    private ConstantsCompanion() {
    }
}
