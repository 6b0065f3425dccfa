package app.syleren;

import android.os.Process;
import android.util.Log;

/**
 * The logger of the Play core pieces: each line starts with the process's uid and pid and the
 * logger's tag (AppVersionProvider's is the version lookup), under the one log tag of the library.
 */
public final class AppLogger {
    private static final String LOG_TAG = "PlayCore";

    public final String prefix;

    public AppLogger(String tag) {
        Checks.checkNotNullParameter(tag, "tag");
        this.prefix = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + tag;
    }

    /** Logs message at info level, when the log tag is loggable there. */
    public final void log(String message) {
        if (Log.isLoggable(LOG_TAG, Log.INFO)) {
            Log.i(LOG_TAG, this.prefix + " : " + message);
        }
    }
}
