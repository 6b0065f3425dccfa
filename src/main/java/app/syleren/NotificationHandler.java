/*
 * A single callback without arguments, so an implementer learns only that a push came, not what it
 * held.
 */
package app.syleren;

/**
 * Informed about a new TAN or approval push instead of a notification being shown
 * (PushNotificationManager.handlers).
 */
public interface NotificationHandler {

    void onPushReceived();
}
