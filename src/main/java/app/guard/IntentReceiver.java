/*
 * Broadcast receiver that passes every received context and intent straight to a native method and
 * does nothing else in Java.
 */
package app.guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IntentReceiver extends BroadcastReceiver {

    private native void a(Context context, Intent intent);
    public IntentReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a(context, intent);
    }
}
