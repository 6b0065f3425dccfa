/*
 * Broadcast receiver that hands each received context and intent to its native method a.
 */
package app.guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShieldReceiver extends BroadcastReceiver {
	private native void a(Context context, Intent intent);

	@Override
	public void onReceive(Context context, Intent intent) {
		this.a(context, intent);
	}
}
