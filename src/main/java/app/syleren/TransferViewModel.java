/*
 * Holds the five dependencies the container passes in, each null-checked, and adds no logic of its
 * own. The checks all run before any field is assigned.
 */
package app.syleren;

/**
 * An onboarding step as the container builds it (ViewModelFactory2 8): the session, the app's
 * identity, the bank list, the jobs and the app's flags; no screen names it yet.
 */
public final class TransferViewModel extends BaseViewModel {
    public final AccountRepository session;
    public final ClientConfig2 config;
    public final BankListUseCases bankListUseCases;
    public final ClientInfo jobTracker;
    public final ConfigStore configStore;

    public TransferViewModel(AccountRepository session, ClientConfig2 config, BankListUseCases bankListUseCases, ClientInfo jobTracker, ConfigStore configStore) {
        super(null, 8);
        Checks.checkNotNullParameter(session, "session");
        Checks.checkNotNullParameter(config, "config");
        Checks.checkNotNullParameter(bankListUseCases, "bankListUseCases");
        Checks.checkNotNullParameter(jobTracker, "jobTracker");
        Checks.checkNotNullParameter(configStore, "configStore");
        this.session = session;
        this.config = config;
        this.bankListUseCases = bankListUseCases;
        this.jobTracker = jobTracker;
        this.configStore = configStore;
    }
}
