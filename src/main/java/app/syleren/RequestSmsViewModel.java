/*
 * A state holder. The constructor only stores the dependencies, and each MutableLiveData is
 * created without a value, so it stays empty until the screen fills it from the session. Sending
 * the request happens elsewhere; this class supplies what that needs.
 */
package app.syleren;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * View model of the SMS request screen of a connection reset: the device's mobile numbers, the one
 * the reset code goes to, and whether a postal address allows the letter instead. The screen fills
 * the lists from the session (accountRepository.device) when it starts; the request itself runs in
 * the view model's scope on dispatcher, tracked by activeJobs so that the idle timeout waits for it.
 */
public final class RequestSmsViewModel extends AbstractSheetFragment {
    public final AccountRepository accountRepository;
    public final DeviceResetApi deviceResetApi;
    public final BankListUseCases bankListUseCases;
    public final ClockOffset clockOffset;
    public final ClientInfo activeJobs;
    /**
     * A snapshot of the inherited ioDispatcher, taken after the superclass constructor has run.
     */
    public final CoroutineDispatcher dispatcher = this.ioDispatcher;
    /** The navigation the screen follows (Credential actions); the buttons post to it as navigationEvent. */
    public final MutableLiveData events = this.navigationEvents;
    /**
     * The same object as events and the inherited navigationEvents, so a post through any of the
     * three reaches the same observers.
     */
    public final MutableLiveData navigationEvent = this.navigationEvents;
    /** The device's addresses of type MOBILE, in their order. */
    public final MutableLiveData mobileAddresses = new MutableLiveData();
    /** The mobile number the reset code is sent to. */
    public final SettableValue selectedAddress = new SettableValue();
    /** Whether the device has a POSTAL address, so that the letter can be offered. */
    public final MutableLiveData hasPostalAddress = new MutableLiveData();

    /**
     * Dependencies are checked before assignment, so a null one stops construction; messages is
     * handed to the superclass unchecked here.
     */
    public RequestSmsViewModel(AccountRepository accountRepository, DeviceResetApi deviceResetApi, BankListUseCases bankListUseCases, ClockOffset clockOffset, ClientInfo activeJobs, SyleRenMessages messages) {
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
