package app.syleren;

import java.util.TimerTask;

/**
 * Below API 26 notifications have no timeout of their own: this task removes the push notification
 * (always id 1) once its validity has run out.
 */
public final class ExpiryTask extends TimerTask {
    public final PushNotificationManager manager;

    public ExpiryTask(PushNotificationManager manager) {
        Checks.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.notificationManager().cancel(1);
    }
}
