// Stand-in: CameraX internal role (its Logger) of CameraRejectedExecutionHandler that nothing in the app
// builds or calls; here so that class compiles.
package app.syleren;

import android.util.Log;

/** Writes camera messages to the platform log at error level. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    /** A message under CameraX's own tag. */
    public static void log(String message) {
        Log.e("CameraX", message);
    }

    /** A debug message under CameraX's own tag. */
    public static void debug(String message) {
        Log.d("CameraX", message);
    }
}
