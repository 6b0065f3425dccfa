/*
 * Immutable holder that groups a CasApi, a KeyStorage and a CasGateway so they travel as one
 * value.
 */
package app.syleren;

public final class ClientBundle {
    public final CasApi keyStore;
    public final KeyStorage storage;
    public final CasGateway transport;

    public ClientBundle(CasApi casApi, KeyStorage keyStorage, CasGateway casTransport) {
        this.keyStore = casApi;
        this.storage = keyStorage;
        this.transport = casTransport;
    }
}
