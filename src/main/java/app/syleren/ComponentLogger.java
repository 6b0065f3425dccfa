/*
 * A stateless singleton that writes one error-level log entry, including the cause's stack trace,
 * through android.util.Log.
 */
package app.syleren;

import android.util.Log;

/**
 * Logs a component's errors with their cause under the component's tag.
 */
public final class ComponentLogger {
    public static final ComponentLogger INSTANCE = new ComponentLogger();

    private ComponentLogger() {
    }

    public void log(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
