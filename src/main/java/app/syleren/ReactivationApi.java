/*
 * Immutable holder for the CasApi, KeyStorage and MarkerInterface4 passed in, exposed as
 * connection, device and session.
 */
package app.syleren;

public final class ReactivationApi {
    public final CasApi connection;
    public final KeyStorage device;
    public final MarkerInterface4 session;

    public ReactivationApi(CasApi casApi, KeyStorage keyStorage, MarkerInterface4 sessionMarker) {
        this.connection = casApi;
        this.device = keyStorage;
        this.session = sessionMarker;
    }
}
