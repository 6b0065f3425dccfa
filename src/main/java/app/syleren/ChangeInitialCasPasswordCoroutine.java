/*
 * A two-argument coroutine body, taking a scope and a continuation, that drives a DeviceAuthorizer
 * through changing the initial CAS password. Each ApprovalResult produced along the way is
 * collected in one list. That list is kept in savedResults across suspensions, together with the
 * loaded contract, and label marks the resume point from 0 to 4. Unless an exception is thrown,
 * every path ends by hiding progress, posting Unit to the view model's buffer and publishing the
 * collected results.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
// Steps: show progress, change the CAS user password, finalize the authorization, unbind.
public final class ChangeInitialCasPasswordCoroutine extends SuspendLambdaBase implements CoroutineFunction {
    public List savedResults;
    public ApprovalResult savedContract;
    public int label;
    public final DeviceAuthorizer viewModel;

    public ChangeInitialCasPasswordCoroutine(final DeviceAuthorizer viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object combine(final Object o, final Object o2) {
        // Creates a fresh instance for the continuation and runs it at once; the scope argument is
        // not kept.
        return ((ChangeInitialCasPasswordCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ChangeInitialCasPasswordCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        Object suspend_marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        DeviceAuthorizer viewModel = this.viewModel;
        List list;
        done: {
            unbind: {
                ApprovalResult loadContract;
                Object otpResult;
                activated: {
                    // Resume labels are 1 after updateProgress, 2 after the password-change
                    // request, 3 after finalizeAuthorization and 4 after hideProgress, with 0 as
                    // the first entry. Each resumed branch rethrows a failure result before
                    // reusing the saved list.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        throw new IllegalStateException(app.guard.N.a(2795));
                                    }
                                    list = (List) this.savedResults;
                                    ResultUtil.throwOnFailure(o);
                                    break done;
                                }
                                list = (List) this.savedResults;
                                ResultUtil.throwOnFailure(o);
                                break unbind;
                            }
                            loadContract = this.savedContract;
                            list = (List) this.savedResults;
                            ResultUtil.throwOnFailure(o);
                            otpResult = o;
                            break activated;
                        }
                        ResultUtil.throwOnFailure(o);
                    } else {
                        ResultUtil.throwOnFailure(o);
                        this.label = 1;
                        if (viewModel.updateProgress(R.string.pt_change_initial_cas_password_progress_text, this) == suspend_marker) {
                            return suspend_marker;
                        }
                    }
                    // Results are added in order: the loaded contract first, then the
                    // password-change result. AddToListSuspend is later handed this same list.
                    final ArrayList<ApprovalResult> list3 = new ArrayList<>();
                    final String challenge = viewModel.accountRepository.challenge;
                    // The repository must already hold a challenge here, and an OTP a few lines
                    // below; a null in either fails its check.
                    Checks.checkNotNull(challenge);
                    loadContract = viewModel.connectionStore.loadContract(challenge);
                    list3.add(loadContract);
                    // If loading the contract did not succeed, no password change is attempted,
                    // and the run goes straight to hiding progress with only the contract result
                    // in the list.
                    if (!(loadContract instanceof PasswordSuccess)) {
                        list = list3;
                        break unbind;
                    }
                    final long getId = ((Connection) ((PasswordSuccess) loadContract).getValue()).id;
                    final char[] array = viewModel.accountRepository.otp;
                    Checks.checkNotNull(array);
                    // State is saved and label set to 2 before the request, so a resume after
                    // executeRequest suspends can read the contract and list back from these
                    // fields.
                    this.savedResults = list3;
                    this.savedContract = loadContract;
                    this.label = 2;
                    final ReactivationApi sessionManager = viewModel.sessionManager;
                    activate: {
                        Connection connection;
                        try {
                            // A failed connection lookup does not throw. It becomes an ErrorResult
                            // with app code 10030, the request is skipped, and that result is then
                            // handled like any other failed change.
                            connection = sessionManager.device.getConnectionById(getId);
                        } catch (Exception e) {
                            list = list3;
                            otpResult = new ErrorResult(ListFactory.listOf(new ErrorMessage(new Integer(10030), null, ErrorCode.APP, null, null, null, 58)));
                            break activate;
                        }
                        final String address = connection.blz;
                        final ChangePasswordRequest request = new ChangePasswordRequest(sessionManager, connection, array, null, null);
                        final ApiCallLambda callbackLambda = new ApiCallLambda(10, null);
                        final CasGateway gatewayClient = sessionManager.session;
                        list = list3;
                        // The request runs in USER_PWD connection mode, tags failures with
                        // CASGW_CHANGE_USER_PASSWORD, and passes the connection's blz value as the
                        // address.
                        otpResult = ResultUtil.executeRequest(gatewayClient, address, connection, ConnectionMode.USER_PWD,
                                ErrorCode.CASGW_CHANGE_USER_PASSWORD, request, callbackLambda, false, false, this, 192);
                    }
                    if (otpResult == suspend_marker) {
                        return suspend_marker;
                    }
                }
                final ApprovalResult o2 = (ApprovalResult) otpResult;
                list.add(o2);
                // Authorization is finalized only when the password change succeeded. The
                // connection id is read again from the contract, which is either still in
                // loadContract or restored from savedContract.
                if (o2 instanceof PasswordSuccess) {
                    final long getId = ((Connection) ((PasswordSuccess) loadContract).getValue()).id;
                    final ChangePasswordNavigator observer = new ChangePasswordNavigator(viewModel, null);
                    final AddToListSuspend callback = new AddToListSuspend(list, null);
                    this.savedResults = list;
                    // savedContract is cleared once it is no longer needed, so later resumes carry
                    // only the list.
                    this.savedContract = null;
                    this.label = 3;
                    if (DeviceAuthorizer.finalizeAuthorization(this.viewModel,
                            getId, R.string.pt_change_initial_cas_password_progress_text, observer, callback, this) == suspend_marker) {
                        return suspend_marker;
                    }
                }
            }
            this.savedResults = list;
            this.savedContract = null;
            this.label = 4;
            if (viewModel.hideProgress(this) == suspend_marker) {
                return suspend_marker;
            }
        }
        // Posting to buffer and publishing the list both happen after progress is hidden, on
        // successful and failed runs alike.
        final Unit unit = Unit.INSTANCE;
        BaseViewModel.postLiveData(viewModel.buffer, unit);
        viewModel.publishResources(list, true);
        return unit;
    }
}
