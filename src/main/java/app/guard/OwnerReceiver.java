/*
 * Broadcast receiver that ignores the intent and posts a ReceiverTask, built from itself, onto the
 * UI thread of the holder's activity.
 */
package app.guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OwnerReceiver extends BroadcastReceiver {

    public final ActivityHolder owner;

    public OwnerReceiver(ActivityHolder holder) {
        super();
        owner = holder;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        owner.activity.runOnUiThread(new ReceiverTask(this));
    }

}
