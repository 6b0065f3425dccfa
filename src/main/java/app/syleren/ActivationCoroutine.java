/*
 * Runs the device-activation flow as a resumable coroutine for an ActivationViewModel. It shows
 * progress, looks up the connection and sends a device-add onboarding request. On a password
 * success it then runs the view model's state machine; on any other result it posts a done event.
 * Finally it hides progress and publishes the collected results. Before each suspension it stores
 * the next resume point in state and the shared list in results, so a resumed call continues at
 * the right step with the same list.
 */
package app.syleren;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.ArrayList;
import java.util.List;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
/**
 * Each instance drives one run of the flow for its view model.
 */
public final class ActivationCoroutine extends SuspendLambdaBase implements CoroutineFunction {

    public final ActivationViewModel loader;
    /**
     * Resume point: 0 before start, 1 after showing progress, 2 after the request, 3 after the
     * state machine, 4 after hiding progress; any other value throws.
     */
    public int state;
    /**
     * Outlives suspensions because locals are lost when invokeSuspend returns early; it is written
     * before each suspending call from state 2 on.
     */
    public List results;

    public ActivationCoroutine(final ActivationViewModel activationLoader, final Continuation continuation) {
        super(2, continuation);
        this.loader = activationLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivationCoroutine(loader, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // create ignores the scope argument, so the fresh instance starts at state 0 and is
        // resumed with Unit.
        return ((ActivationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        ActivationViewModel activationLoader = this.loader;
        List arrayList;

        // The labeled blocks mirror the resume points of the coroutine state machine.
        finishing:
        {
            Object obj;
            resumed:
            {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    throw new IllegalStateException(StringTable.get(813));
                                }
                                arrayList = (List) this.results;
                                ResultUtil.throwOnFailure(result);
                                activationLoader.publishResources(arrayList, false);
                                return unit;
                            }
                            arrayList = (List) this.results;
                            ResultUtil.throwOnFailure(result);
                            break finishing;
                        }
                        // State 2: the resumed value is the request's result, handled as if the
                        // request had returned it directly.
                        arrayList = (List) this.results;
                        ResultUtil.throwOnFailure(result);
                        obj = result;
                        break resumed;
                    }
                    ResultUtil.throwOnFailure(result);
                } else {
                    ResultUtil.throwOnFailure(result);
                    this.state = 1;
                    // Suspends until progress is shown; a non-suspended return falls straight
                    // through to the request.
                    if (activationLoader.showProgress(R.string.pt_connectiontransferauthorization_progressactivation_title, this) == suspended) {
                        return suspended;
                    }
                }

                arrayList = new ArrayList();
                DeviceAliasApi api = activationLoader.deviceAliasApi;
                final long connectionId = activationLoader.connectionId;
                this.results = arrayList;
                this.state = 2;
                // Throws NullPointerException here when deviceAliasApi is null, before any lookup.
                api.getClass();

                request:
                {
                    Connection connection;
                    try {
                        connection = api.repository.getConnectionById(connectionId);
                    } catch (Exception unused) {
                        obj = new ErrorResult(ListFactory.listOf(
                                new ErrorMessage(
                                        new Integer(10030),
                                        null,
                                        ErrorCode.APP,
                                        null,
                                        null,
                                        null,
                                        58
                                )
                        ));
                        break request;
                    }
                    String blz = connection.blz;
                    final ConnectionMode mode = ConnectionMode.DEVICE_ADD;
                    ErrorCode errorCode = ErrorCode.CASGW_INIT_DEVICE_ONBOARDING;
                    CasRequestSuspend requestCall = new CasRequestSuspend(api, connection, null, null, 2);
                    ApiCallLambda apiCall = new ApiCallLambda(6, null);
                    // May return the suspended marker, in which case the result arrives later
                    // through invokeSuspend with state 2.
                    obj = ResultUtil.executeRequest(
                            api.client,
                            blz,
                            connection,
                            mode,
                            errorCode,
                            requestCall,
                            apiCall,
                            false,
                            false,
                            this,
                            192
                    );
                }

                if (obj == suspended) {
                    return suspended;
                }
            }
            // The result is recorded whatever its outcome, so publishResources also sees results
            // that are not a success.
            final ApprovalResult approval = (ApprovalResult) obj;
            arrayList.add(approval);
            // Only a password success continues to the state machine; the success and failure
            // lambdas receive the same list and view model.
            if (approval instanceof PasswordSuccess) {
                final List list = arrayList;
                ActivationSuccessLambda onSuccess = new ActivationSuccessLambda(list, activationLoader, null);
                final ActivationFailureLambda onFailure = new ActivationFailureLambda(list, activationLoader, null);
                this.results = arrayList;
                this.state = 3;
                if (activationLoader.runStateMachine(R.string.pt_connectiontransferauthorization_progressactivation_title, onSuccess, onFailure, this) == suspended) {
                    return suspended;
                }
            } else {
                // Any other result signals completion at once, but progress is still hidden and
                // results still published.
                BaseViewModel.postLiveData(activationLoader.doneEvents, unit);
            }
        }
        this.results = arrayList;
        this.state = 4;
        // On both paths progress is hidden before publishing, and publishResources is always
        // passed false.
        if (activationLoader.hideProgress(this) == suspended) {
            return suspended;
        }
        activationLoader.publishResources(arrayList, false);
        return unit;
    }
}
