/*
 * Runs a resumable state machine in invokeSuspend that first finalizes the authorization, then,
 * while the activation is still pending, repeatedly inquires the business case, and finally
 * reports to the AccountViewModel. stateIndex records where to resume after each suspending call,
 * and previousResult, retryResult and startTimeMillis carry locals across those suspensions. The
 * PinCase holder is updated along the way with status, pending flag and processed info. Each path
 * that returns first awaits hideProgress, then ends in handleResult plus reload, in a reload
 * possibly followed by the link event, or in the silent event.
 */
package app.syleren;

import android.net.Uri;
import android.webkit.URLUtil;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
/**
 * Finalizes a push-TAN authorization, then polls the business case every two seconds
 * for up to a minute and applies the outcome to the view model.
 */
public final class CasInquiryContinuation extends SuspendLambdaBase implements CoroutineFunction {
    public final AccountViewModel session;
    public final boolean finishOnLoad;
    public final boolean showIntent;
    public final long timeoutMillis;
    public final PinCase urlHolder;

    /**
     * Resume point for invokeSuspend: 1 after finalizeAuthorization, 2 after a delay, 3 after an
     * inquiry, and 4, 5 and 6 after hideProgress on the polling, not-pending and failure paths.
     */
    public int stateIndex;
    /**
     * Holds the finalize result across suspensions; on the polling path it is always the
     * activation success.
     */
    public ApprovalResult previousResult;
    /**
     * Holds the last inquiry result while hideProgress suspends on the polling path.
     */
    public ApprovalResult retryResult;
    /**
     * Start of polling, taken right before the first inquiry; the 60 second limit is measured from
     * here.
     */
    public long startTimeMillis;

    public CasInquiryContinuation(AccountViewModel session, long timeoutMillis, PinCase urlHolder,
            boolean showIntent, boolean finishOnLoad, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.timeoutMillis = timeoutMillis;
        this.urlHolder = urlHolder;
        this.showIntent = showIntent;
        this.finishOnLoad = finishOnLoad;
    }

    @Override
    public final Object combine(Object o, Object o2) {
        // A fresh instance is created for each call, so the state machine always begins at state
        // 0.
        return ((CasInquiryContinuation) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument is ignored; only the captured fields and the new continuation are
        // passed on.
        return new CasInquiryContinuation(session, timeoutMillis, urlHolder,
                showIntent, finishOnLoad, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = stateIndex;
        Unit unit = Unit.INSTANCE;
        // 1 marks the first poll, which runs without a delay before it; state 3 sets it to 0 so
        // the next poll waits.
        int firstPoll = 1;
        PinCase holder = urlHolder;
        AccountViewModel model = session;
        String redirectUrl;
        resolved: {
            ApprovalResult deviceApi;
            notPending: {
                ApprovalResult nested;
                awaited: {
                    polled: {
                        long startTime;
                        polling: {
                            checked: {
                                Object response;
                                switch (state) {
                                    case 0: {
                                        ResultUtil.throwOnFailure(result);
                                        DeviceAuthorizationService authService = model.getSyncUseCase();
                                        ProcessedTanDetail tanDetail = holder.detail;
                                        Checks.checkNotNull(tanDetail);
                                        // isPassword is true only when the notifier's current
                                        // unlocker reports the PASSWORD auth mode.
                                        boolean isPassword = ((SyleRenUnlocker) model.getNotifier().value)
                                                .getAuthMode() == AuthMethod.PASSWORD;
                                        TanProgressLambda progressCallback =
                                                new TanProgressLambda(model, showIntent, null);
                                        BackCallback activityBinding = new BackCallback(11, model);
                                        // The state is set before the call so that a resumption
                                        // lands in case 1 with the response.
                                        stateIndex = 1;
                                        // Arguments are timeoutMillis, the TAN id, showIntent,
                                        // isPassword and the two callbacks, with this as
                                        // continuation.
                                        response = authService.finalizeAuthorization(
                                                timeoutMillis, tanDetail.id, showIntent, isPassword,
                                                progressCallback, activityBinding, this);
                                        if (response == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                    case 1:
                                        ResultUtil.throwOnFailure(result);
                                        response = result;
                                        break;
                                    // Resumed after the two-second delay: the saved locals are
                                    // restored and control goes straight to the next inquiry.
                                    case 2:
                                        startTime = startTimeMillis;
                                        deviceApi = previousResult;
                                        ResultUtil.throwOnFailure(result);
                                        break polling;
                                    // Resumed after an inquiry that suspended: the same stop test
                                    // as in the loop runs here.
                                    case 3: {
                                        startTime = startTimeMillis;
                                        deviceApi = previousResult;
                                        ResultUtil.throwOnFailure(result);
                                        nested = (ApprovalResult) result;
                                        long now = System.currentTimeMillis();
                                        if (nested instanceof PasswordSuccess
                                                && !((BusinessCaseRedirect) ((PasswordSuccess) nested).getValue()).successful
                                                || now - startTime >= 60000L) {
                                            break polled;
                                        }
                                        firstPoll = 0;
                                        break checked;
                                    }
                                    // Resumed after hideProgress on the polling path, with the
                                    // inquiry result restored from retryResult.
                                    case 4:
                                        nested = retryResult;
                                        deviceApi = previousResult;
                                        ResultUtil.throwOnFailure(result);
                                        break awaited;
                                    case 5:
                                        deviceApi = previousResult;
                                        ResultUtil.throwOnFailure(result);
                                        break notPending;
                                    // Resumed after hideProgress on the failure path; reporting
                                    // continues as in the non-suspended case.
                                    case 6:
                                        deviceApi = previousResult;
                                        ResultUtil.throwOnFailure(result);
                                        model.handleResult(deviceApi, false);
                                        model.reload();
                                        return unit;
                                    default:
                                        throw new IllegalStateException(StringTable.lookup(2324));
                                }
                                deviceApi = (ApprovalResult) response;
                                // Anything other than a PasswordSuccess from finalizing is passed
                                // as is to handleResult once progress is hidden.
                                if (!(deviceApi instanceof PasswordSuccess)) {
                                    previousResult = deviceApi;
                                    stateIndex = 6;
                                    if (model.hideProgress(this) == suspended) {
                                        return suspended;
                                    }
                                    model.handleResult(deviceApi, false);
                                    model.reload();
                                    return unit;
                                }
                                PasswordSuccess success = (PasswordSuccess) deviceApi;
                                // The activation status is copied into the holder before the
                                // pending check, so both branches keep it.
                                TanStatus status = ((ActivationResult) success.getValue()).status;
                                Checks.checkParamNotNull(status, "<set-?>");
                                holder.status = status;
                                // pending false means no polling; the activation's own info and
                                // redirect URL are used.
                                if (!(holder.pending = ((ActivationResult) success.getValue()).pending)) {
                                    previousResult = deviceApi;
                                    stateIndex = 5;
                                    if (model.hideProgress(this) == suspended) {
                                        return suspended;
                                    }
                                    break notPending;
                                }
                                // Leaving checked with firstPoll still 1 skips the delay, so the
                                // first inquiry is immediate.
                                startTime = System.currentTimeMillis();
                            }
                            // Only a finished poll that has not timed out waits before the next one.
                            if (firstPoll == 0) {
                                previousResult = deviceApi;
                                startTimeMillis = startTime;
                                stateIndex = 2;
                                if (CloseUtil.delay(2000L, this) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        while (true) {
                            DeviceAuthorizationService authService = model.getSyncUseCase();
                            long timeout = timeoutMillis;
                            ProcessedTanDetail tanDetail = holder.detail;
                            Checks.checkNotNull(tanDetail);
                            previousResult = deviceApi;
                            startTimeMillis = startTime;
                            // State 3 is set before the inquiry so a suspended request resumes
                            // into case 3 with its response.
                            stateIndex = 3;
                            Object response;
                            requested: {
                                Connection connection;
                                try {
                                    // The same timeoutMillis value passed to finalizeAuthorization
                                    // selects the connection here.
                                    connection = authService.connectionStore.getConnectionById(timeout);
                                } catch (Exception e) {
                                    // A failed connection lookup becomes an ErrorResult response
                                    // instead of an exception and goes through the same stop test.
                                    response = new ErrorResult(ListFactory.listOf(new ErrorMessage(
                                            new Integer(10030), null, ErrorCode.APP, null, null, null, 58)));
                                    break requested;
                                }
                                String tanId = tanDetail.id;
                                BusinessCaseRequest request =
                                        new BusinessCaseRequest(authService, connection, tanId, null, 1);
                                CacheUpdateContinuation responseHandler =
                                        new CacheUpdateContinuation(authService, timeout, tanId, null, 1);
                                response = ResultUtil.executeRequest(authService.requestExecutor, connection.blz,
                                        connection, ConnectionMode.BRES_GET, ErrorCode.CASGW_INQUIRE_BUSINESSCASE,
                                        request, responseHandler, false, false, this, 192);
                            }
                            if (response == suspended) {
                                return suspended;
                            }
                            nested = (ApprovalResult) response;
                            // The time check runs after each response, so a poll started before
                            // the limit can end past it; a response at 61000 ms after startTime
                            // ends the loop whatever it returned.
                            long now = System.currentTimeMillis();
                            // Polling stops on a redirect whose successful flag is false or once
                            // 60000 ms have passed; any other result waits two seconds and polls
                            // again.
                            if (nested instanceof PasswordSuccess
                                    && !((BusinessCaseRedirect) ((PasswordSuccess) nested).getValue()).successful
                                    || now - startTime >= 60000L) {
                                break;
                            }
                            previousResult = deviceApi;
                            startTimeMillis = startTime;
                            stateIndex = 2;
                            if (CloseUtil.delay(2000L, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    // Both fields are stored before hideProgress so case 4 can restore deviceApi
                    // and the final inquiry result.
                    previousResult = deviceApi;
                    retryResult = nested;
                    stateIndex = 4;
                    if (model.hideProgress(this) == suspended) {
                        return suspended;
                    }
                }
                // A redirect goes to the shared finish below, even one flagged successful that
                // came back after the time limit.
                if (nested instanceof PasswordSuccess) {
                    BusinessCaseRedirect redirect =
                            (BusinessCaseRedirect) ((PasswordSuccess) nested).getValue();
                    ProcessedInfo caseState = redirect.businessCaseResult;
                    // The case's own result wins; the activation info is the fallback when the
                    // redirect carries none.
                    holder.processedInfo = caseState == null
                            ? ((ActivationResult) ((PasswordSuccess) deviceApi).getValue()).info
                            : caseState;
                    redirectUrl = redirect.appRedirectionUri;
                    break resolved;
                }
                // deviceApi is always a PasswordSuccess here, because only a successful activation
                // reaches polling.
                holder.processedInfo = ((ActivationResult) ((PasswordSuccess) deviceApi).getValue()).info;
                // Reached when the last inquiry result is not a PasswordSuccess; it is reported
                // like a failed finalize.
                model.handleResult(nested, false);
                model.reload();
                return unit;
            }
            // Not-pending activations arrive here and take info and redirect URL from the
            // activation itself.
            ActivationResult activation = (ActivationResult) ((PasswordSuccess) deviceApi).getValue();
            holder.processedInfo = activation.info;
            redirectUrl = activation.redirectUrl;
        }
        // With finishOnLoad the view is not reloaded and any redirect URL is ignored.
        if (finishOnLoad) {
            // The silent-approval event: the list hands the user back to the app that asked.
            BaseViewModel.postLiveData(model.silentEvent, unit);
        } else {
            model.reload();
            // The URL must be valid and its scheme, after normalizeScheme lowercases it, exactly
            // https; an HTTPS scheme passes, an http one is dropped.
            if (redirectUrl != null && URLUtil.isValidUrl(redirectUrl)) {
                Uri uri = Uri.parse(redirectUrl);
                if (Checks.areEqual(uri.normalizeScheme().getScheme(), "https")) {
                    // The list opens what linkEvent carries in the browser (ACTION_VIEW).
                    BaseViewModel.postLiveData(model.linkEvent, uri.toString());
                }
            }
        }
        return unit;
    }
}
