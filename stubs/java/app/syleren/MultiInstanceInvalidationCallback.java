/*
 * Stand-in: Room internal role (multi-instance invalidation: MultiInstanceInvalidationClient is ServiceBinder2), the callback binder the service calls back on; nothing in the app builds or calls it; here
 * so that ServiceBinder2 compiles.
 */
package app.syleren;


public final class MultiInstanceInvalidationCallback extends ResultStub {
    public final ServiceBinder2 client;

    public MultiInstanceInvalidationCallback(ServiceBinder2 client) {
        this.client = client;
    }
}
