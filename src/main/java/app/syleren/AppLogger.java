/*
 * Formats log lines for one tag. The constructor fixes a prefix of uid, pid and tag. Every log
 * call checks Log.isLoggable for the shared tag before it builds the line, so a disabled level
 * costs no string work. The varargs methods go through log(level, format, args), which formats
 * with String.format in Locale.US and falls back to plain text when the format is bad.
 */
package app.syleren;

import android.os.Process;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The logger of the Play core pieces: each line starts with the process's uid and pid and the
 * logger's tag (AppVersionProvider's is the version lookup), under the one log tag of the library.
 */
public final class AppLogger {
    private static final String LOG_TAG = "PlayCore";

    public final String prefix;

    public AppLogger(String tag) {
        Checks.checkNotNullParameter(tag, "tag");
        // Built once, since a process's uid and pid don't change while it runs.
        this.prefix = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + tag;
    }

    /** Logs message at info level, when the log tag is loggable there. */
    public final void log(String message) {
        if (Log.isLoggable(LOG_TAG, Log.INFO)) {
            Log.i(LOG_TAG, this.prefix + " : " + message);
        }
    }

    /** Logs a formatted message at info level. */
    public final void info(String format, Object... args) {
        log(Log.INFO, format, args);
    }

    /** Logs a formatted message at error level. */
    public final void error(String format, Object... args) {
        log(Log.ERROR, format, args);
    }

    /**
     * Logs a formatted message at the given android.util.Log level, when the log tag is loggable
     * there; a format that doesn't fit its arguments is logged as the format with the arguments
     * after it.
     */
    public final void log(int level, String format, Object[] args) {
        if (Log.isLoggable(LOG_TAG, level)) {
            Log.println(level, LOG_TAG, this.prefix + " : " + format(format, args));
        }
    }

    private static String format(String format, Object[] args) {
        // With no arguments the format is logged as it is, so a literal percent sign in it can't
        // throw.
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            // Locale.US keeps digits and separators the same whatever the device's locale.
            return String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            // For example, format "%d items" with the argument "x" logs "%d items [x]".
            return format + " " + java.util.Arrays.toString(args);
        }
    }
}
