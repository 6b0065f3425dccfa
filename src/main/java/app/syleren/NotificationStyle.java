/*
 * Subclasses the compat decorated custom-view style without adding behaviour, so the app has its
 * own style type to hand to a notification builder.
 */
package app.syleren;

import androidx.core.app.NotificationCompat;

/**
 * The style of the push notifications: the app's own collapsed and expanded layouts inside the
 * system's notification frame.
 */
public final class NotificationStyle extends NotificationCompat.DecoratedCustomViewStyle {

    public NotificationStyle() {
        super();
    }
}
