package app.syleren;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Mutable flag for PendingIntent: FLAG_MUTABLE on Android 12 (API 31) and above,
 * 0 below, where the flag does not exist.
 */
public abstract class PendingIntentFlags {

    /**
     * Fixed once at class load from the running platform level.
     */
    public static final int PENDING_FLAG_MUTABLE =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_MUTABLE
                    : 0;
}
