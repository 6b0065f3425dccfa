package app.syleren;

public final class ReceiverRunnable implements Runnable {

	public final int kind;

	public ReceiverRunnable(int i) {
		this.kind = i;
	}

	@Override // java.lang.Runnable
	public final void run() {
		int i = this.kind;
		// Kinds 0, 1 and 2 do nothing; the other kind is the transport runtime's alarm receiver's
		// completion callback (AlarmManagerSchedulerBroadcastReceiver, the real library's), which
		// has nothing left to do either.
		if (!(i == 0 || i == 1 || i == 2)) {
			return;
		}
	}
}
