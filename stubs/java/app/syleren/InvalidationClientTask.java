/*
 * Stand-in: Room internal role (multi-instance invalidation: MultiInstanceInvalidationClient is ServiceBinder2), the client's set-up (kind 0) and remove-observer (kind 1) steps; nothing in the app builds
 * or calls them; here so that ServiceBinder2 compiles. Without a service binder (IMultiInstanceInvalidationService has no calls here) the
 * steps have nothing to register or remove.
 */
package app.syleren;

public final class InvalidationClientTask implements Runnable {
    public final ServiceBinder2 client;
    public final int kind;

    public InvalidationClientTask(ServiceBinder2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
