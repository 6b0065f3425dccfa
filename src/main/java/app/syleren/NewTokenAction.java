/*
 * Coroutine body, written as a state machine, that sends the new push token of one stored
 * connection to the CAS gateway. Label 0 makes the gateway call. If the call suspends, the body
 * returns COROUTINE_SUSPENDED and is later resumed with label 1, where only the result's failure
 * is checked. create gives a fresh instance for each launch, so label always starts at 0.
 * TokenAccepted turns the HTTP answer into a success, or leaves it to the gateway.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The block FcmMessagingService.onNewToken launches for each stored CAS connection once a new push
 * token is saved: a silent app start (CasCallLambda 3) on the app-device service's fixed start path
 * (ConnectionMode.APP_DEVICE), which sends the token stored in KeyStorage as the app's device id, so
 * the CAS pushes the connection's approvals to the new token. It runs through the SessionBundle the
 * push manager was built with (its CAS API, key storage and CAS gateway).
 */
public final class NewTokenAction extends SuspendLambdaBase implements Function2 {
    /**
     * 0 before the gateway call and 1 after it; any other value is rejected.
     */
    public int label;
    public final PushNotificationManager manager;
    public final Connection connection;

    public NewTokenAction(PushNotificationManager manager, Connection connection, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(strings.StringPool.get(1170));
            }
            // On resume, a failed gateway result is rethrown here.
            ResultUtil.throwOnFailure(result);
        } else {
            // Rethrows if the coroutine was started with a failure.
            ResultUtil.throwOnFailure(result);
            SessionBundle bundle = this.manager.channelRegistry;
            Connection connection = this.connection;
            // Set before the call so that a resume enters the label 1 branch.
            this.label = 1;
            // The connection's bank code is the gateway's service id, as for every CAS request of
            // a stored connection; a redirect, a 404 or an unknown key is retried once.
            Object answer = bundle.transport.executeCasRequest(connection.blz, connection, ConnectionMode.APP_DEVICE,
                    ErrorCode.CASGW_START_APP, new CasCallLambda(bundle, connection, null, 3), new TokenAccepted(),
                    true, false, this);
            // When suspended, the gateway later resumes this object with its result, which enters
            // the label 1 branch.
            if (answer == suspended) {
                return suspended;
            }
        }
        // Nobody waits for the update (onNewToken returns at once): its result, success or the
        // gateway's ErrorResult, ends here; the next app start sends the token again.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke makes a new instance through create, so launches for several connections
        // never share a label.
        return ((NewTokenAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new NewTokenAction(this.manager, this.connection, completion);
    }

    /**
     * The start's answer: a 200 is the accepted token; any other status gives null, so the gateway's
     * own handling (redirect, 404 and key retries, then its ErrorResult) applies.
     */
    static final class TokenAccepted implements Function3 {
        @Override
        public Object invoke(Object response, Object bankCode, Object completion) {
            // Only exactly 200 is accepted; 201 or 204 also give null and go to the gateway's own
            // handling.
            if (((Response) response).status.code == 200) {
                return new PasswordSuccess(Unit.INSTANCE, null, 6);
            }
            return null;
        }
    }
}
