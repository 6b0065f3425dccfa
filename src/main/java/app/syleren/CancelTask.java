/*
 * Timer task that, each time it runs, cancels notification id 1 through the manager's
 * notificationManager().
 */
package app.syleren;

import java.util.TimerTask;

public final class CancelTask extends TimerTask {
    public final PushNotificationManager manager;

    public CancelTask(PushNotificationManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.notificationManager().cancel(1);
    }
}
