/*
 * Puts four collaborators of the fingerprint side into one SfcHandler object. A caller that gets
 * the handler from the container reaches the service, its repository, the bank repository and the
 * exchange handler through public fields. All four fields are final, so the object stays the same
 * once the constructor has checked and stored its arguments.
 */
package app.syleren;

/**
 * The fingerprint (SFC) side as the container hands it out under SfcHandler (IndexedLambda 25): the
 * SFC service, its repository, the bank repository and the exchange handler.
 */
public final class SfcCoordinator implements SfcHandler {
    public final SfcService sfcService;
    public final SfcRepository sfcRepository;
    public final BankRepository bankRepository;
    public final ExchangeHandler exchangeHandler;

    public SfcCoordinator(SfcService sfcService, SfcRepository sfcRepository, BankRepository bankRepository, ExchangeHandler exchangeHandler) {
        Checks.checkNotNullParameter(sfcService, "sfcService");
        Checks.checkNotNullParameter(sfcRepository, "sfcRepository");
        Checks.checkNotNullParameter(bankRepository, "bankRepository");
        Checks.checkNotNullParameter(exchangeHandler, "exchangeHandler");
        this.sfcService = sfcService;
        this.sfcRepository = sfcRepository;
        this.bankRepository = bankRepository;
        this.exchangeHandler = exchangeHandler;
    }
}
