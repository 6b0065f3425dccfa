/*
 * Plain holder that bundles three dependencies for the CAS device screens; each one is checked
 * against null when the holder is built.
 */
package app.syleren;

/**
 * What the CAS device and device-group screens work through (FactoryDispatcher case 15): the CAS API that sends
 * their requests (group and icon changes, the device list), the store that holds the connections, and the CAS
 * gateway that wraps a call with its endpoint and error origin (ResultUtil.executeGatewayCall).
 */
public final class BankHolder {
    public final CasApi casApi;
    public final KeyStorage connectionStore;
    public final MarkerInterface4 gatewayClient;

    public BankHolder(CasApi casApi, KeyStorage connectionStore, MarkerInterface4 gatewayClient) {
        // Each argument is checked against null with its parameter name before any field is
        // assigned.
        Checks.checkNotNullParameter(casApi, "casApi");
        Checks.checkNotNullParameter(connectionStore, "connectionStore");
        Checks.checkNotNullParameter(gatewayClient, "gatewayClient");
        this.casApi = casApi;
        this.connectionStore = connectionStore;
        this.gatewayClient = gatewayClient;
    }
}
