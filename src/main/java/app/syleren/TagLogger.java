/*
 * Provides static logging helpers over android.util.Log. Each tag is first cut to 23 characters on
 * API 25 and below. A message is then written only when shouldLog allows its level, 5 for warnings
 * and 6 for errors.
 */
package app.syleren;

import android.os.Build;
import android.util.Log;
import guard.StringLookup;

public abstract class TagLogger {
    public static int minLevel;

    static {
        StringLookup.initClass(TagLogger.class, 33);
    }

    public static String truncateTag(String str) {
        // Example: on API 25 a 30-character tag keeps its first 23 characters; on API 26 and later
        // tags pass unchanged.
        return (Build.VERSION.SDK_INT > 25 || 23 >= str.length()) ? str : str.substring(0, 23);
    }

    public static void verbose(String str) {
        shouldLog(3, truncateTag(str));
    }

    public static void warn(String str, String msg) {
        String truncateTag = truncateTag(str);
        if (shouldLog(5, truncateTag)) {
            Log.w(truncateTag, msg);
        }
    }

    public static void warnWithThrowable(String str, String msg, Throwable tr) {
        String truncateTag = truncateTag(str);
        if (shouldLog(5, truncateTag)) {
            Log.w(truncateTag, msg, tr);
        }
    }

    public static boolean isVerboseEnabled(String str) {
        // Tests level 3, the value of Log.DEBUG.
        return shouldLog(3, truncateTag(str));
    }

    public static void error(String str, String msg) {
        String truncateTag = truncateTag(str);
        if (shouldLog(6, truncateTag)) {
            Log.e(truncateTag, msg);
        }
    }

    public static void logError(String str, String msg, Throwable tr) {
        String truncateTag = truncateTag(str);
        if (shouldLog(6, truncateTag)) {
            Log.e(truncateTag, msg, tr);
        }
    }

    public static boolean shouldLog(int i, String str) {
        // minLevel starts at 0, so unless it is raised every level passes without consulting
        // Log.isLoggable.
        return minLevel <= i || Log.isLoggable(str, i);
    }
}
