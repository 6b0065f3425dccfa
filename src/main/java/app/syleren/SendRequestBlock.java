/*
 * A suspendable block run as a two-state machine: label 0 checks the session and screen state,
 * stores the chosen address, computes the device label and starts the finalization request. Label
 * 1 is the resumption once that request completes. Both paths end in succeeded, which drains the
 * model's queue and either navigates to the success screen or reports the failure. Any other label
 * throws, so the block must be started through combine or create before it is resumed.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.init.Device;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * The SMS request screen's send (ClickListener 0, with AuthStep.SMS): the device reset's
 * finalization, DeviceResetApi.finalizeDeviceReset, sent for the mobile address chosen on the screen
 * (kept in the session as AccountRepository.address, where the SMS success screen's request-again
 * reads it, SmsRequestViewModel.submitCasRequest). Its arguments are that request's: the bank code,
 * the address, the device's id (a SYLEREN device) or the name the user gave it, a label of the
 * platform and time for a SYLEREN device, the device type and the soft-fact answers. A success goes
 * on to the SMS success screen (by its destination id: the graph has no action to it); a failure
 * shows on the screen's error sheet (BaseViewModel.handleResult).
 */
public final class SendRequestBlock extends SuspendLambdaBase implements CoroutineFunction {
    public final RequestSmsViewModel viewModel;
    public final AuthStep authStep;
    /**
     * State of the machine: 0 before the request is sent, 1 once it has been started.
     */
    public int label;
    /**
     * The device label, kept in a field so it is still held when the block resumes after
     * suspending.
     */
    public String nonce;

    public SendRequestBlock(RequestSmsViewModel viewModel, AuthStep authStep, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.authStep = authStep;
    }

    @Override
    public final Object combine(Object o, Object o2) {
        // Makes a fresh block for this call, not reusing this instance's label, and runs it from
        // state 0.
        return ((SendRequestBlock) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // The copy starts at label 0 with no nonce, sharing only the view model and auth step.
        return new SendRequestBlock(this.viewModel, this.authStep, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestSmsViewModel viewModel = this.viewModel;
        AccountRepository state = viewModel.accountRepository;
        if (this.label == 0) {
            // Rethrows if the block was started with a failure result, before any state is
            // touched.
            ResultUtil.throwOnFailure(result);
            Address address = (Address) viewModel.selectedAddress.getValue();
            Device device = state.device;
            // Each of the device, the chosen address and the bank must be set; a missing one
            // throws here, before the session is changed.
            Checks.ensureNotNull(device);
            Checks.ensureNotNull(address);
            Checks.ensureNotNull(state.bank);
            // Stored before the request, so the request-again on the success screen finds it even
            // while this call is pending.
            state.address = address;
            this.nonce = labelFor(device);
            // Set before the call so that a suspension followed by a resume lands in the label 1
            // branch.
            this.label = 1;
            result = finalizeReset(viewModel.deviceResetApi, state, device, address, this.nonce, this);
            // The request suspended, so the marker is returned and the block continues later in
            // the label 1 branch with the request's result.
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // On resumption, the request's own failure is rethrown here; otherwise its result
            // falls through to the outcome check below.
            ResultUtil.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (succeeded(viewModel, result)) {
            BaseViewModel.postLiveData(viewModel.navigationEvent, new NavigationAction(R.id.pt_request_sms_success_fragment));
        }
        return Unit.INSTANCE;
    }

    /** A SYLEREN device's label of the platform and time (the SMS success screen's request-again sends the same); null for other devices. */
    static String labelFor(Device device) {
        // The time is formatted as day.month.year and 24-hour hours:minutes:seconds under the
        // German locale, prefixed by the platform name and read when the block first runs.
        return device.deviceType == DeviceType.SYLEREN ? "Android " + new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMANY).format(System.currentTimeMillis()) : null;
    }

    /** The reset's finalization for the address, by SMS or by letter alike, with the arguments described above. */
    static Object finalizeReset(DeviceResetApi api, AccountRepository state, Device device, Address address, String label, Continuation continuation) {
        boolean syleRen = device.deviceType == DeviceType.SYLEREN;
        // A SYLEREN device is identified by the session's device id; any other type is identified
        // by the user name. The session-id step is passed so the request can update the session as
        // it answers.
        return api.finalizeDeviceReset(state.bank.blz, address, syleRen ? state.deviceId : state.userName, label, device.deviceType, state.transactions, new SessionIdUpdate(state), continuation);
    }

    /** The request's outcome: the model's queue is drained and a failure goes to its error sheet; true on success. */
    static boolean succeeded(AbstractSheetFragment viewModel, Object result) {
        // The result must be an ApprovalResult; anything else throws ClassCastException.
        ApprovalResult approvalResult = (ApprovalResult) result;
        // Drained whatever the outcome, before success is tested.
        viewModel.drainQueue();
        if (approvalResult instanceof PasswordSuccess) {
            return true;
        }
        // Every result other than PasswordSuccess goes to handleResult with false and yields no
        // navigation.
        viewModel.handleResult(approvalResult, false);
        return false;
    }

    /**
     * The step ResponseMapper runs when the CAS answered under another id than the one asked for: the
     * session keeps it as its session id (as SmsRequestViewModel.updateSessionId), when details are set.
     */
    static final class SessionIdUpdate implements CoroutineFunction {
        private final AccountRepository state;

        SessionIdUpdate(AccountRepository state) {
            this.state = state;
        }

        @Override
        public Object combine(Object x, Object y) {
            // With no connection details set, nothing changes.
            ConnectionDetails details = this.state.connectionDetails;
            if (details != null) {
                // Details are immutable here, so a copy is made that keeps every field but puts x,
                // which must be a String, in the third position.
                this.state.connectionDetails = new ConnectionDetails(details.bankCode, details.userId, (String) x, details.method, details.type);
            }
            return Unit.INSTANCE;
        }
    }
}
