/*
 * Stand-in: ML Kit internal feature-flag setup role of ExecutionCallable that nothing in the app builds or calls;
 * here so that ExecutionCallable compiles.
 */
package app.syleren;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** Sets the flag defaults up once; nothing to set up here. */
    public static void init() {
    }
}
