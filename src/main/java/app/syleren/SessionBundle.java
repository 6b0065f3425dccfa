/*
 * Immutable holder that groups a CasApi, a KeyStorage and a CasGateway, shaped like ClientBundle.
 */
package app.syleren;

public final class SessionBundle {
    public final CasApi keyStore;
    public final KeyStorage storage;
    public final CasGateway transport;

    public SessionBundle(CasApi casApi, KeyStorage keyStorage, CasGateway casTransport) {
        this.keyStore = casApi;
        this.storage = keyStorage;
        this.transport = casTransport;
    }
}
