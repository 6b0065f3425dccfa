/*
 * A Runnable whose run is native; it keeps the receiver it works for in a final field.
 */
package app.guard;

/**
 * OwnerReceiver's handling of a broadcast, run on the owner activity's UI thread. What it does is the
 * shield's native side.
 */
class ReceiverTask implements Runnable {
    public final OwnerReceiver receiver;

    ReceiverTask(OwnerReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public native void run();
}
