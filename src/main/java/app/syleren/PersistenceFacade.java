/*
 * Bundles the four persistence objects into one immutable holder, so a consumer receives them
 * together from one registration. All four are required: the constructor checks each for null
 * before storing any, and the final fields keep the set fixed after construction.
 */
package app.syleren;

/**
 * The app's persistence in one place, as the database module registers it (ViewModelFactory 0, a
 * single): the store (which also stands for the request builder and the connection DAO), the
 * connection store, and the request builder and DAO under their own types.
 */
public final class PersistenceFacade {
    public final SyleRenStore store;
    public final ConnectionStore connectionStore;
    public final RequestBuilder2 requestBuilder;
    public final SyleRenConnectionDao connectionDao;

    public PersistenceFacade(SyleRenStore store, ConnectionStore connectionStore, RequestBuilder2 requestBuilder, SyleRenConnectionDao connectionDao) {
        // A null argument throws here, before any field is assigned.
        Checks.checkNotNullParameter(store, "store");
        Checks.checkNotNullParameter(connectionStore, "connectionStore");
        Checks.checkNotNullParameter(requestBuilder, "requestBuilder");
        Checks.checkNotNullParameter(connectionDao, "connectionDao");
        this.store = store;
        this.connectionStore = connectionStore;
        this.requestBuilder = requestBuilder;
        this.connectionDao = connectionDao;
    }
}
