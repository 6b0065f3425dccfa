package app.syleren;

/*
 * Stand-in: datatransport's posted runnables, merged by kind (28: the WorkInitializer's scheduling of pending contexts),
 * role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles. Without an event store there are no pending contexts to schedule.
 */
public final class ap implements Runnable {
    public final int kind;
    public final Object owner;

    public ap(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.kind != 28) {
            throw new IllegalStateException("ap kind " + this.kind);
        }
    }
}
