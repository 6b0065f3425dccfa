/*
 * Gathers a notification's settings in fields and in a template Notification, then hands them all
 * to NotificationCompat.Builder in build. The icon, ticker and defaults are read from the
 * template, and its flags are ORed into the result after building. The setters return this for
 * chaining, and each build call makes a new Notification.
 */
package app.syleren;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Collects a notification's parts as PushNotificationManager sets them (icon, ticker, defaults and
 * flags straight on {@link #notification}, the rest as fields) and builds it with the support
 * library's builder, which leaves out what the running API level has not.
 */
public final class NotificationBuilder {
    /** Longest text the system keeps for a notification's texts. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /**
     * A template that is never posted itself: build copies its icon, ticker, defaults and flags.
     */
    public final Notification notification = new Notification();
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public PendingIntent contentIntent;
    /**
     * By default every notification of a group alerts.
     */
    public int groupAlertBehavior = NotificationCompat.GROUP_ALERT_ALL;
    public long timeoutAfter;
    public boolean autoCancel;
    public NotificationCompat.Style style;

    public NotificationBuilder(Context context, String channelId) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(channelId, "channelId");
        this.context = context;
        this.channelId = channelId;
    }

    public final NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public final NotificationBuilder setStyle(NotificationCompat.Style style) {
        this.style = style;
        return this;
    }

    /** Cuts the ticker text to the length the system keeps. */
    public static CharSequence formatTicker(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            // A 6000-character text comes back as its first 5120 characters; null and shorter
            // texts come back unchanged.
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, this.channelId)
                .setSmallIcon(this.notification.icon)
                .setAutoCancel(this.autoCancel)
                .setStyle(this.style)
                .setCustomContentView(this.contentView)
                .setCustomBigContentView(this.bigContentView)
                .setTicker(this.notification.tickerText)
                .setContentIntent(this.contentIntent)
                .setGroupAlertBehavior(this.groupAlertBehavior)
                .setDefaults(this.notification.defaults);
        // Zero means no timeout: the notification stays until it is opened or replaced.
        if (this.timeoutAfter > 0) {
            builder.setTimeoutAfter(this.timeoutAfter);
        }
        Notification built = builder.build();
        // Flags set directly (lights below API 26) are kept beside the builder's own.
        built.flags |= this.notification.flags;
        return built;
    }
}
