package app.syleren;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ReceiverRunnable implements Runnable {

	public final int kind;

	public ReceiverRunnable(int i) {
		this.kind = i;
	}

	@Override // java.lang.Runnable
	public final void run() {
		int i = this.kind;
		// Kinds 0, 1 and 2 do nothing; other kinds only read a static field.
		if (!(i == 0 || i == 1 || i == 2)) {
			int i2 = AlarmManagerSchedulerBroadcastReceiver.a;
		}
	}
}
