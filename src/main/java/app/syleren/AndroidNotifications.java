/*
 * Static wrappers around single Android platform calls: notification channels created and looked
 * up by fixed IDs, a notification builder tied to one of those IDs, and one-line calls on camera
 * output configuration, Configuration, Canvas and StrictMode. The methods keep no state and do not
 * depend on each other, except that a channel must be registered with the NotificationManager
 * before a lookup by its ID returns it.
 */
package app.syleren;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.StrictMode;
import android.util.Size;

public abstract class AndroidNotifications {
    public static NotificationChannel findChannel(NotificationManager notificationManager) {
        // Returns null when no channel with the looked-up ID has been registered.
        return notificationManager.getNotificationChannel(StringTable.StringLookup.get(1933));
    }

    public static NotificationChannel createFcmFallbackChannel(String str) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the channel takes effect only
        // once passed to createNotificationChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is IMPORTANCE_HIGH.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static Notification.Builder createAssetPackNotificationBuilder(Context context) {
        // Uses the same channel ID as createAssetPackChannel, so that channel must be registered
        // for notifications built here to show.
        return new Notification.Builder(context, "playcore-assetpacks-service-notification-channel");
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createAssetPackChannel(String str) {
        // Importance 2 is IMPORTANCE_LOW.
        return new NotificationChannel("playcore-assetpacks-service-notification-channel", str, 2);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class cls) {
        return new OutputConfiguration(size, cls);
    }

    public static void noop() {
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
