/*
 * Two static pass-throughs to Log.w, both at warning level.
 */
package app.syleren;

import android.util.Log;

/**
 * Warnings of the camera and background-task code, written to the platform log under the caller's
 * tag.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String message, Throwable throwable) {
        // The throwable's stack trace is appended to the log entry.
        Log.w(tag, message, throwable);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
