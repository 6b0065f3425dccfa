/*
 * Builds the app's two notification channels and tunes them with separate helpers, each of which
 * changes one setting on the channel passed in. The create methods set only the id, the given
 * user-visible name and default importance, and the apply helpers are called afterwards. The
 * system fixes most channel settings once a channel is registered, so the helpers must run before
 * the channel is handed to the notification manager.
 */
package app.syleren;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The two notification channels of the app (API 26 and later). The ids are the ones
 * PushNotificationManager posts on: approvals and new TANs on the TAN channel, resets, results and
 * local messages on the security channel.
 */
public final class NotificationChannels {
    /**
     * The ids are the channels' keys in the system. Changing one registers a new channel next to
     * the old one, and the user's settings for the old channel are not carried over.
     */
    public static final String TAN_INFO_CHANNEL_ID = "ID_NOTIFICATION_CHANNEL_1_TAN_INFOS";
    public static final String SECURITY_INFO_CHANNEL_ID = "ID_NOTIFICATION_CHANNEL_2_SECURITY_INFOS";

    private NotificationChannels() {
    }

    public static NotificationChannel createTanInfoChannel(String name) {
        return new NotificationChannel(TAN_INFO_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createSecurityInfoChannel(String name) {
        return new NotificationChannel(SECURITY_INFO_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** What notifications before API 26 set themselves: default sound and vibration. */
    public static void applyDefaults(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /** The notification light, as FLAG_SHOW_LIGHTS before API 26. */
    public static void applyLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    /** An order waits for approval and its TAN expires: it pops up on the screen. */
    public static void applyTanSettings(NotificationChannel channel) {
        // Overrides the IMPORTANCE_DEFAULT that createTanInfoChannel set. Only the channel passed
        // in is changed.
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
    }

    /** Resets and results are information: shown in the list, without popping up. */
    public static void applySecuritySettings(NotificationChannel channel) {
        // Sets the same importance the create methods already give, so it changes something only
        // after a different importance was set on this channel.
        channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** On the lock screen only that a notification came, not its text. */
    public static void applyVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }
}
