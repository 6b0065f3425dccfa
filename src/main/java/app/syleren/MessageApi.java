/*
 * Holds the ClientConfig2 given at construction, checked for null, and exposes it unchanged as
 * provider.
 */
package app.syleren;

/**
 * The app's configuration as the message (transaction) screens read it: TransactionViewModel takes
 * the accounts settings of config.json from the AppConfig behind provider.
 */
public final class MessageApi {
    public final ClientConfig2 provider;

    public MessageApi(ClientConfig2 provider) {
        Checks.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }
}
