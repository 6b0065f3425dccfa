/*
 * Keeps the exchange handler the container injects, after a null check, and passes no first
 * argument and kind 20 to the base view model.
 */
package app.syleren;

/**
 * The data-exchange list as the container builds it (ViewModelFactory 20); no screen names it yet.
 */
public final class ExchangeListViewModel extends BaseViewModel {
    public final ExchangeHandler exchangeHandler;

    public ExchangeListViewModel(ExchangeHandler exchangeHandler) {
        super(null, 20);
        Checks.checkNotNullParameter(exchangeHandler, "exchangeHandler");
        this.exchangeHandler = exchangeHandler;
    }
}
