package app.syleren;

import android.util.Log;

/*
 * Stand-in: Lottie's Logger role (warnings of ResultTask that no listener takes) that nothing in the
 * app builds or calls; here so that ResultTask compiles.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void warning(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
