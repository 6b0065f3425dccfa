/*
 * Immutable carrier of the three values of a transferred registration code. The constructor checks
 * none of them, so any may be null.
 */
package app.syleren;

/**
 * What a transferred registration code activates: the gateway's key version, the TAN medium, and the
 * activation code itself.
 */
public final class ActivationData {
    public final String keyVersionGateway;
    public final String tanMedium;
    public final String activationCode;

    public ActivationData(String keyVersionGateway, String tanMedium, String activationCode) {
        this.keyVersionGateway = keyVersionGateway;
        this.tanMedium = tanMedium;
        this.activationCode = activationCode;
    }
}
