/*
 * prepare does nothing and holds no state; the private constructor prevents instances.
 */
package app.syleren;

/**
 * Called before the NotificationChannel calls, which exist from API 26 only. Nothing to prepare
 * on the API levels the app runs on (minSdk 26); the caller's SDK check is what guards them.
 */
public final class ChannelCompat {
    private ChannelCompat() {
    }

    public static void prepare() {
    }
}
