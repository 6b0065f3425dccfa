/*
 * Creates the platform's decorated custom-view notification style.
 */
package app.syleren;

import android.app.Notification;

public abstract class NotificationStyles {
    public static Notification.Style createDecoratedStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
