/*
 * Stand-in: ML Kit internal flag default role of ExecutionCallable that nothing in the app builds or calls;
 * here so that ExecutionCallable compiles.
 */
package app.syleren;

public final class FlagDefaults {
    /** The default flag value. */
    public static int value;

    private FlagDefaults() {
    }
}
