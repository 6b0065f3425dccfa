package app.syleren;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * View model of the letter request screen of a connection reset: the reset code goes by letter to
 * the device's postal address. It has the SMS request's dependencies (ViewModelFactory2 12 and 13);
 * the screen follows navigationEvents (Credential actions).
 */
public final class RequestLetterViewModel extends AbstractSheetFragment {
    public final AccountRepository accountRepository;
    public final DeviceResetApi deviceResetApi;
    public final BankListUseCases bankListUseCases;
    public final ClockOffset clockOffset;
    public final ClientInfo activeJobs;
    public final CoroutineDispatcher dispatcher = this.ioDispatcher;

    public RequestLetterViewModel(AccountRepository accountRepository, DeviceResetApi deviceResetApi, BankListUseCases bankListUseCases, ClockOffset clockOffset, ClientInfo activeJobs, SyleRenMessages messages) {
        super(messages);
        Checks.checkNotNullParameter(accountRepository, "accountRepository");
        Checks.checkNotNullParameter(deviceResetApi, "deviceResetApi");
        Checks.checkNotNullParameter(bankListUseCases, "bankListUseCases");
        Checks.checkNotNullParameter(clockOffset, "clockOffset");
        Checks.checkNotNullParameter(activeJobs, "activeJobs");
        this.accountRepository = accountRepository;
        this.deviceResetApi = deviceResetApi;
        this.bankListUseCases = bankListUseCases;
        this.clockOffset = clockOffset;
        this.activeJobs = activeJobs;
    }
}
