/*
 * Wraps the system notification service for one context in a compat manager, so every notification
 * is posted through one object. The constructor rejects a null context before anything is created.
 */
package app.syleren;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Where the app's notifications are shown (a platform-module singleton): the system's notification
 * manager, which the notifications NotificationBuilder builds are posted to.
 */
public final class NotificationDisplay {
    public final NotificationManagerCompat notificationManager;

    public NotificationDisplay(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.notificationManager = NotificationManagerCompat.from(context);
    }
}
