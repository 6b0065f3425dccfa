/*
 * Holds only the injected ExchangeHandler, checked non-null at construction, and hands null and 28
 * to BaseViewModel.
 */
package app.syleren;

/**
 * One data exchange as the container builds it (ViewModelFactory 28); no screen names it yet.
 */
public final class ExchangeDetailViewModel extends BaseViewModel {
    public final ExchangeHandler exchangeHandler;

    public ExchangeDetailViewModel(ExchangeHandler exchangeHandler) {
        super(null, 28);
        Checks.checkNotNullParameter(exchangeHandler, "exchangeHandler");
        this.exchangeHandler = exchangeHandler;
    }
}
