/*
 * Wraps the system notification service for one context in a compat manager, so channels are
 * registered through one shared object. A null context is rejected before anything is created.
 */
package app.syleren;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The notification channels of the app (a platform-module singleton): the system's notification
 * manager, which NotificationChannels' TAN and security channels are registered with.
 */
public final class NotificationChannelManager {
    public final NotificationManagerCompat notificationManager;

    public NotificationChannelManager(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.notificationManager = NotificationManagerCompat.from(context);
    }
}
