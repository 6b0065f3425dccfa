/*
 * Stand-in: Play Core internal role (its logger: a tag, messages formatted with their arguments) that
 * nothing in the app builds or calls; here so that BinderDeathHandler compiles.
 */
package app.syleren;

import android.util.Log;

import java.util.Locale;

public final class LogSink {
    public final String tag;

    public LogSink(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, String.format(Locale.US, format, args));
        }
    }
}
