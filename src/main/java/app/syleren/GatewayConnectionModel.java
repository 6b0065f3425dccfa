/*
 * An immutable holder of five strings, each set once in the constructor and never changed. Nothing
 * is checked, so any of them may be null or empty, exactly as the caller passed it.
 */
package app.syleren;

/**
 * The gateway a bank's orders go through: its URL, id, security method, and the bank's code and BIC.
 */
public final class GatewayConnectionModel {
    public final String gatewayUrl;
    public final String gatewayId;
    public final String securityMethod;
    public final String blz;
    public final String bic;

    public GatewayConnectionModel(String gatewayUrl, String gatewayId, String securityMethod, String blz, String bic) {
        this.gatewayUrl = gatewayUrl;
        this.gatewayId = gatewayId;
        this.securityMethod = securityMethod;
        this.blz = blz;
        this.bic = bic;
    }
}
