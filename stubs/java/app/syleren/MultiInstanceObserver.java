/*
 * Stand-in: Room internal role (multi-instance invalidation: MultiInstanceInvalidationClient is ServiceBinder2), the client's observer of the tracked tables; nothing in the app builds or calls it; here so
 * that ServiceBinder2 compiles.
 */
package app.syleren;

public final class MultiInstanceObserver {
    public final ServiceBinder2 client;
    public final String[] tables;

    public MultiInstanceObserver(ServiceBinder2 client, String[] tables) {
        this.client = client;
        this.tables = tables;
    }
}
