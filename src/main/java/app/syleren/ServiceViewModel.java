/*
 * A view model that only holds its two dependencies, each checked non-null. It adds no streams or
 * methods beyond what BaseViewModel gives.
 */
package app.syleren;

/**
 * The app's identity with the exchange handler as the container builds it (ViewModelFactory2 26); no
 * screen names it yet.
 */
public final class ServiceViewModel extends BaseViewModel {
    public final ClientConfig2 config;
    public final ExchangeHandler exchangeHandler;

    public ServiceViewModel(ClientConfig2 config, ExchangeHandler exchangeHandler) {
        super(null, 26);
        Checks.checkNotNullParameter(config, "config");
        Checks.checkNotNullParameter(exchangeHandler, "exchangeHandler");
        this.config = config;
        this.exchangeHandler = exchangeHandler;
    }
}
