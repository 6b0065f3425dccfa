/*
 * Runs the finalization of a device authorization for one connection as a resumable suspending
 * sequence and reports the outcome through two callbacks supplied by the caller.
 * finalizeAuthorization fetches the connection's authorization, loads the stored authorizations,
 * checks the connection is among them, refreshes them through syncState, finalizes with the
 * connection's first authorization value, refreshes again and then calls either the success or the
 * failure callback. Every step goes through the gateway service. The progress, navigation and
 * loadingEvent LiveData fields are what the screen observes, with progress set and cleared by
 * updateProgress and hideProgress.
 */
package app.syleren;

import app.guard.StringLookup;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MutableLiveData;
public final class DeviceAuthorizer extends AbstractSheetFragment {

    public final AccountRepository accountRepository;
    public final DeviceActivationService connectionStore;
    public final ReactivationApi sessionManager;
    public final DeviceAuthorizationService gateway;
    public final ClientInfo listener;
    public final TanStoreHolder credentials;
    public final MutableLiveData buffer;
    /** Where the screen goes next (ChangePasswordNavigator posts the action). */
    public final MutableLiveData navigation = new MutableLiveData();
    /** Posted when the key prompt of the finalization is about to show (SwitchTask 25). */
    public final MutableLiveData loadingEvent = new MutableLiveData();
    /** The string resource of the progress text the screen shows while the flow runs. */
    public final MutableLiveData progress = new MutableLiveData();

    /**
     * Keeps each service for the steps of finalizeAuthorization; dependencies goes only to the
     * superclass, and buffer starts as a new LiveData not taken from the caller.
     */
    public DeviceAuthorizer(
            AccountRepository accountRepository, DeviceActivationService connectionStore,
            ReactivationApi sessionManager, DeviceAuthorizationService gateway,
            ClientInfo listener, TanStoreHolder credentials, SyleRenMessages dependencies) {
        super(dependencies);
        this.accountRepository = accountRepository;
        this.connectionStore = connectionStore;
        this.sessionManager = sessionManager;
        this.gateway = gateway;
        this.listener = listener;
        this.credentials = credentials;

        this.buffer = new MutableLiveData();
    }

    /**
     * Shows textRes as the progress text of the screen (posted, so it may run on any thread).
     * Suspends nowhere; it takes the continuation only to be called from the suspending steps.
     */
    public final Object updateProgress(int textRes, Continuation continuation) {
        BaseViewModel.postLiveData(this.progress, Integer.valueOf(textRes));
        return Unit.INSTANCE;
    }

    /** Hides the progress again once the steps are done, before their results are shown. */
    public final Object hideProgress(Continuation continuation) {
        BaseViewModel.postLiveData(this.progress, null);
        return Unit.INSTANCE;
    }

    /**
     * Brings the stored device authorizations up to date (expired ones marked against the
     * server-corrected clock), before an authorization is finalized and again after it.
     */
    public final Object syncState(Continuation continuation) {
        // Passes true, unlike the plain load inside finalizeAuthorization, which passes false;
        // finalizeAuthorization discards what this returns when it completes at once, and on
        // resume only passes it to throwOnFailure.
        return this.gateway.loadAuthorizations(true, continuation);
    }

    /**
     * Finalizes the device authorization for the given connection. Successful results go to
     * {@code changePasswordNavigator}, failures to {@code errorNavigator}.
     */
    public static final Object finalizeAuthorization(DeviceAuthorizer deviceAuthorizer,
                                                     long connectionId, int axisRel, Function2 changePasswordNavigator,
                                                     Function2 errorNavigator, Continuation continuation) {

        DeviceAuthorizer authorizer = deviceAuthorizer;
        FinalizeAuthorizationContinuation state;
        // Reuses the given continuation only when it is this method's own continuation type with
        // the sign bit of its label set, clearing that bit so label again names the step to
        // resume; any other continuation is wrapped in a new FinalizeAuthorizationContinuation.
        resume: {
            if (continuation instanceof FinalizeAuthorizationContinuation) {
                state = (FinalizeAuthorizationContinuation) continuation;
                int currentLabel = state.label;
                if ((Integer.MIN_VALUE & currentLabel) != 0) {
                    state.label = currentLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new FinalizeAuthorizationContinuation(deviceAuthorizer, continuation);
        }

        // outcome is the value the last suspended call resumed with, and label selects where
        // execution continues: 1 after getAuthorization, 2 after the load, 3 and 5 after each
        // syncState, 4 after finalizing, 6 to 10 after a callback.
        Object outcome = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Unit unit = Unit.INSTANCE;
        Function2 failureCollector;
        Function2 successCollector;
        ApprovalResult authorization;
        refreshed: {
            authorized: {
                ApprovalResult connections;
                synced: {
                    connectionsLoaded: {
                        switch (label) {
                            case 0:
                                ResultUtil.throwOnFailure(outcome);
                                // Arguments are saved in the continuation before each call that
                                // may suspend, because a resume re-enters this method with only
                                // the continuation to restore them from.
                                state.L$0 = deviceAuthorizer;
                                successCollector = changePasswordNavigator;
                                state.L$1 = changePasswordNavigator;
                                failureCollector = errorNavigator;
                                state.L$2 = errorNavigator;
                                state.J$0 = connectionId;
                                state.I$0 = axisRel;
                                state.label = 1;
                                outcome = deviceAuthorizer.gateway.getAuthorization(connectionId, state);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                                break;
                            case 1:
                                // Cases 1 to 4 restore the locals from the slots written before
                                // that suspension; a slot read here must match the one written, or
                                // a resume gets the wrong value.
                                axisRel = state.I$0;
                                connectionId = state.J$0;
                                failureCollector = (Function2) state.L$2;
                                successCollector = state.L$1;
                                authorizer = (DeviceAuthorizer) state.L$0;
                                ResultUtil.throwOnFailure(outcome);
                                break;
                            case 2:
                                axisRel = state.I$0;
                                connectionId = state.J$0;
                                failureCollector = (Function2) state.L$2;
                                successCollector = state.L$1;
                                authorizer = (DeviceAuthorizer) state.L$0;
                                ResultUtil.throwOnFailure(outcome);
                                break connectionsLoaded;
                            case 3:
                                axisRel = state.I$0;
                                connectionId = state.J$0;
                                // Only the step resumed after the first syncState needs the loaded
                                // list, kept in L$3.
                                connections = state.L$3;
                                failureCollector = (Function2) state.L$2;
                                successCollector = state.L$1;
                                authorizer = (DeviceAuthorizer) state.L$0;
                                ResultUtil.throwOnFailure(outcome);
                                break synced;
                            case 4:
                                failureCollector = (Function2) state.L$2;
                                successCollector = state.L$1;
                                authorizer = (DeviceAuthorizer) state.L$0;
                                ResultUtil.throwOnFailure(outcome);
                                break authorized;
                            case 5:
                                // After finalizing, the slots are laid out differently: L$0 holds
                                // the success callback, L$1 the failure callback and L$2 the
                                // result, as written just before the second syncState.
                                authorization = (ApprovalResult) state.L$2;
                                failureCollector = state.L$1;
                                successCollector = (Function2) state.L$0;
                                ResultUtil.throwOnFailure(outcome);
                                break refreshed;
                            case 6:
                            // Each of these labels is set just before a callback call and nothing
                            // follows that call, so resuming here only ends the method.
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                ResultUtil.throwOnFailure(outcome);
                                return unit;
                            default:
                                // Any other label means the continuation is not one this method
                                // set up.
                                throw new IllegalStateException(StringLookup.get(2656));
                        }

                        // getAuthorization's result: anything but PasswordSuccess is handed
                        // unchanged to the failure callback and ends the flow.
                        ApprovalResult prepared = (ApprovalResult) outcome;
                        if (!(prepared instanceof PasswordSuccess)) {
                            // The saved objects are cleared before the final callback so the
                            // continuation does not keep them reachable while the callback runs or
                            // after it.
                            state.L$0 = null;
                            state.L$1 = null;
                            state.L$2 = null;
                            state.label = 10;
                            if (failureCollector.invoke(prepared, state) == suspended) {
                                return suspended;
                            }
                            return unit;
                        }
                        DeviceAuthorizationService service = authorizer.gateway;
                        state.L$0 = authorizer;
                        state.L$1 = successCollector;
                        state.L$2 = failureCollector;
                        state.J$0 = connectionId;
                        state.I$0 = axisRel;
                        state.label = 2;
                        // Loads the stored authorizations without the refresh flag that syncState
                        // passes.
                        outcome = service.loadAuthorizations(false, state);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }

                    connections = (ApprovalResult) outcome;
                    notFound: {
                        // Looks for an entry whose Connection id equals connectionId; with ids 4
                        // and 7 and connectionId 7 the loop stops on the second entry and goes on
                        // to the refresh, with connectionId 9 the iterator runs out and control
                        // leaves notFound for the failure path.
                        if (connections instanceof PasswordSuccess) {
                            Iterable iterable = (Iterable) ((PasswordSuccess) connections).getData();
                            // An empty Collection skips the search and reports failure at once;
                            // other iterables are always walked.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                } while (((Connection) ((AccountDto) iterator.next()).first).id != connectionId);
                                state.L$0 = authorizer;
                                state.L$1 = successCollector;
                                state.L$2 = failureCollector;
                                // The loaded list is kept across the refresh because the entry is
                                // looked up in it again afterwards.
                                state.L$3 = connections;
                                state.J$0 = connectionId;
                                state.I$0 = axisRel;
                                state.label = 3;
                                // The refresh runs before finalizing; its result plays no part in
                                // what follows.
                                if (authorizer.syncState(state) == suspended) {
                                    return suspended;
                                }
                                break synced;
                            }
                        }
                    }
                    // No matching connection: report the loaded result as failure
                    state.L$0 = null;
                    state.L$1 = null;
                    state.L$2 = null;
                    state.label = 9;
                    if (failureCollector.invoke(connections, state) == suspended) {
                        return suspended;
                    }
                    return unit;
                }

                DeviceAuthorizationService service = authorizer.gateway;
                // Searches the list from the load, not refreshed data, to get the matching entry
                // itself; the earlier search already found this id in the same list.
                Iterator iterator = ((Iterable) ((PasswordSuccess) connections).getData()).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    AccountDto entry = (AccountDto) iterator.next();
                    if (((Connection) entry.first).id == connectionId) {
                        // The authorization value of the first PinCase in the entry's list is what
                        // gets finalized; a null value stops the flow here before the service is
                        // called.
                        String target = ((PinCase) ListUtils.first((List) entry.second)).authorization;
                        Checks.checkNotNull(target);
                        // True only when the current unlocker's mode is PASSWORD; it goes to the
                        // service as its fourth argument.
                        boolean z = ((SyleRenUnlocker) authorizer.credentials.value).getAuthMode() == AuthMethod.PASSWORD;
                        // Both callbacks handed to the service hold this authorizer; axisRel
                        // reaches the finalization only through the SuspendInvoker.
                        SuspendInvoker switchTask = new SuspendInvoker(authorizer, axisRel, null);
                        SwitchTask action = new SwitchTask(25, authorizer);
                        state.L$0 = authorizer;
                        state.L$1 = successCollector;
                        state.L$2 = failureCollector;
                        // The list is no longer needed, so L$3 is released before suspending.
                        state.L$3 = null;
                        state.label = 4;
                        outcome = service.finalizeAuthorization(connectionId, target, true, z, switchTask, action, state);
                        if (outcome == suspended) {
                            return suspended;
                        }
                        break;
                    }
                }
            }

            authorization = (ApprovalResult) outcome;
            state.L$0 = successCollector;
            state.L$1 = failureCollector;
            state.L$2 = authorization;
            state.label = 5;
            // The stored authorizations are refreshed again whether finalizing succeeded or not,
            // before either callback is called.
            if (authorizer.syncState(state) == suspended) {
                return suspended;
            }
        }

        // A success whose activation status is ERROR still counts as failure; any other success
        // goes to the success callback as the whole result, and a non-success result goes to the
        // failure callback unchanged.
        if (authorization instanceof PasswordSuccess) {
            PasswordSuccess success = (PasswordSuccess) authorization;
            if (((ActivationResult) success.getData()).info.status == ProcessedStatus.ERROR) {
                // Wraps the server's info.message in an ErrorResult tagged with
                // CASGW_FINALIZE_DEVICE_AUTHORIZATION, so the failure callback receives an error
                // result rather than the success data.
                ErrorResult failure = new ErrorResult(ListFactory.listOf(new ErrorMessage(new Integer(12008),
                        ((ActivationResult) success.getData()).info.message,
                        ErrorCode.CASGW_FINALIZE_DEVICE_AUTHORIZATION, null, null, null, 56)));
                state.L$0 = null;
                state.L$1 = null;
                state.L$2 = null;
                state.label = 6;
                if (failureCollector.invoke(failure, state) == suspended) {
                    return suspended;
                }
            } else {
                state.L$0 = null;
                state.L$1 = null;
                state.L$2 = null;
                state.label = 7;
                if (successCollector.invoke(authorization, state) == suspended) {
                    return suspended;
                }
            }
        } else {
            state.L$0 = null;
            state.L$1 = null;
            state.L$2 = null;
            state.label = 8;
            if (failureCollector.invoke(authorization, state) == suspended) {
                return suspended;
            }
        }
        return unit;
    }
}
