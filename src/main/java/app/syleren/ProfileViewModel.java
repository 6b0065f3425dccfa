package app.syleren;

/**
 * An onboarding step as the container builds it (ViewModelFactory2 9): the session, the bank list,
 * the jobs and the app's flags; no screen names it yet.
 */
public final class ProfileViewModel extends BaseViewModel {
    public final AccountRepository session;
    public final BankListUseCases bankListUseCases;
    public final ClientInfo jobTracker;
    public final ConfigStore configStore;

    public ProfileViewModel(AccountRepository session, BankListUseCases bankListUseCases, ClientInfo jobTracker, ConfigStore configStore) {
        super(null, 9);
        Checks.checkNotNullParameter(session, "session");
        Checks.checkNotNullParameter(bankListUseCases, "bankListUseCases");
        Checks.checkNotNullParameter(jobTracker, "jobTracker");
        Checks.checkNotNullParameter(configStore, "configStore");
        this.session = session;
        this.bankListUseCases = bankListUseCases;
        this.jobTracker = jobTracker;
        this.configStore = configStore;
    }
}
