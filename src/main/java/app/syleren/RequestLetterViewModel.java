/*
 * Sends the letter variant of a reset's finalization and, on success, steers the screen to its
 * success page. The nested coroutine body reads the session's device and bank, picks the postal
 * address, calls the shared finalize step and reacts to its outcome. The view model supplies the
 * session, the reset API and the dispatcher.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.init.Device;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * View model of the letter request screen of a connection reset: the reset code goes by letter to
 * the device's postal address. It has the SMS request's dependencies (ViewModelFactory2 12 and 13);
 * the screen's continue sends the request (LetterRequest, ClickAction 2) and the screen follows
 * navigationEvents (Credential actions).
 */
public final class RequestLetterViewModel extends AbstractSheetFragment {
    public final AccountRepository accountRepository;
    public final DeviceResetApi deviceResetApi;
    public final BankListUseCases bankListUseCases;
    public final ClockOffset clockOffset;
    public final ClientInfo activeJobs;
    /**
     * Taken once from the inherited ioDispatcher after the superclass constructor has run, so
     * later changes to ioDispatcher are not seen here.
     */
    public final CoroutineDispatcher dispatcher = this.ioDispatcher;

    /**
     * The five dependencies are null-checked before any field is set; messages goes to the
     * superclass unchecked here.
     */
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

    /**
     * The letter request: the device reset's finalization, DeviceResetApi.finalizeDeviceReset, as the
     * SMS request sends it (SendRequestBlock), for the device's postal address instead of a chosen
     * mobile number (the letter is offered only where the device has one). A success goes on to the
     * letter's success screen (by its destination id: the graph has no action to it); a failure shows
     * on the screen's error sheet (BaseViewModel.handleResult).
     */
    public static final class LetterRequest extends SuspendLambdaBase implements CoroutineFunction {
        public final RequestLetterViewModel viewModel;
        /**
         * The state machine's resume point: 0 before the first run, 1 while waiting on the
         * finalize call.
         */
        public int label;

        public LetterRequest(RequestLetterViewModel viewModel, Continuation continuation) {
            super(2, continuation);
            this.viewModel = viewModel;
        }

        @Override
        public final Object combine(Object o, Object o2) {
            // Each invocation builds a fresh instance with label 0 and runs it, so a reused lambda
            // always starts from the beginning.
            return ((LetterRequest) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Object o, Continuation continuation) {
            return new LetterRequest(this.viewModel, continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            RequestLetterViewModel viewModel = this.viewModel;
            AccountRepository state = viewModel.accountRepository;
            if (this.label == 0) {
                ResultUtil.throwOnFailure(result);
                Device device = state.device;
                // The session must already hold the device and the bank; a missing one throws
                // here, before any request is made.
                Checks.ensureNotNull(device);
                Checks.ensureNotNull(state.bank);
                Address address = null;
                // The first POSTAL entry in the device's address order wins; a device without one
                // throws at the check below.
                for (Address each : device.addresses) {
                    if (each.addressType == AddressType.POSTAL) {
                        address = each;
                        break;
                    }
                }
                Checks.ensureNotNull(address);
                // Set before the call so that, if it suspends, the resumed run enters the label 1
                // branch with the call's result.
                this.label = 1;
                result = SendRequestBlock.finalizeReset(viewModel.deviceResetApi, state, device, address, SendRequestBlock.labelFor(device), this);
                if (result == suspended) {
                    return suspended;
                }
            } else if (this.label == 1) {
                // On resume, result is the finalize call's outcome, or a failure that is rethrown
                // here.
                ResultUtil.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Reached both when the call returned at once and after a resume; only when
            // SendRequestBlock.succeeded is true is the letter success destination posted to
            // navigationEvents.
            if (SendRequestBlock.succeeded(viewModel, result)) {
                BaseViewModel.postLiveData(viewModel.navigationEvents, new NavigationAction(R.id.pt_request_letter_success_fragment));
            }
            return Unit.INSTANCE;
        }
    }
}
