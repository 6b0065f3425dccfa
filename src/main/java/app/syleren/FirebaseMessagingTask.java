/*
 * Runnable that calls one of two static FirebaseMessaging methods on the stored instance, chosen
 * by variant: 0 selects c, and any other value selects i.
 */
package app.syleren;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable
{
    public final int variant;
    public final FirebaseMessaging messaging;
    
    public FirebaseMessagingTask(final FirebaseMessaging messaging, final int variant) {
        this.variant = variant;
        this.messaging = messaging;
    }
    
    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                FirebaseMessaging.c(this.messaging);
                return;
            }
            default: {
                FirebaseMessaging.i(this.messaging);
                return;
            }
        }
    }
}
