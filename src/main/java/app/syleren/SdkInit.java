/*
 * A static hook whose only effect is to call TaskLoader.getInstance, so callers can make that
 * instance exist before they rely on it.
 */
package app.syleren;

/**
 * The scanner runtime's one-time start, which its telemetry loggers make sure of before they
 * schedule their lookups: the background executor they run on (TaskLoader) exists once per process.
 */
public final class SdkInit {
    private SdkInit() {
    }

    public static void ensureInitialized() {
        TaskLoader.getInstance();
    }
}
