package app.syleren;

/**
 * A CAS connection's device authorization as the container builds it (ViewModelFactory 11): the CAS
 * state, the bank, the jobs and the authorization service with its TAN store; no screen names it yet.
 */
public final class AuthorizationViewModel extends BaseViewModel {
    public final CacheState tanRepository;
    public final BankHolder bankHolder;
    public final ClientInfo jobTracker;
    public final DeviceAuthorizationService deviceAuthorizationService;
    public final TanStoreHolder tanStoreHolder;

    public AuthorizationViewModel(CacheState tanRepository, BankHolder bankHolder, ClientInfo jobTracker, DeviceAuthorizationService deviceAuthorizationService, TanStoreHolder tanStoreHolder, SyleRenMessages messages) {
        super(messages, 11);
        Checks.checkNotNullParameter(tanRepository, "tanRepository");
        Checks.checkNotNullParameter(bankHolder, "bankHolder");
        Checks.checkNotNullParameter(jobTracker, "jobTracker");
        Checks.checkNotNullParameter(deviceAuthorizationService, "deviceAuthorizationService");
        Checks.checkNotNullParameter(tanStoreHolder, "tanStoreHolder");
        this.tanRepository = tanRepository;
        this.bankHolder = bankHolder;
        this.jobTracker = jobTracker;
        this.deviceAuthorizationService = deviceAuthorizationService;
        this.tanStoreHolder = tanStoreHolder;
    }
}
