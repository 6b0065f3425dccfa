/*
 * Handles the reply to a device activation request as a three-argument suspend lambda that never
 * actually suspends. invoke copies the captured client id, retry callback, credentials, service
 * and connection id into a fresh instance, puts the response and token into L$0 and L$1, and runs
 * invokeSuspend. A 200 with a body copies the credentials into the service's activation context,
 * saves the connection and yields a PasswordSuccess. A 422 with a body whose force action is an
 * enabled REGCODE yields an ErrorResult, and every other outcome yields null.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.common.CasMessageDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
public final class ActivateDeviceCoroutine extends SuspendLambdaBase implements Function3 {
    public Response L$0;
    public String L$1;
    public final ActionCallback onRetry;
    public final String clientId;
    public final UserCredentials deviceInfo;
    public final String connectionId;
    public final DeviceActivationService service;

    public ActivateDeviceCoroutine(String clientId, ActionCallback onRetry, UserCredentials userCredentials, DeviceActivationService deviceActivationService, String connectionId, Continuation continuation) {
        super(3, continuation);
        this.clientId = clientId;
        this.onRetry = onRetry;
        this.deviceInfo = userCredentials;
        this.service = deviceActivationService;
        this.connectionId = connectionId;
    }

    @Override
    public final Object invoke(Object response, Object token, Object completion) {
        // The third argument is the caller's continuation.
        Continuation continuation = (Continuation) completion;
        // A new instance per call keeps the captured fields fixed while the per-call response and
        // token travel in L$0 and L$1, so the same lambda can be invoked repeatedly.
        ActivateDeviceCoroutine activateDeviceCoroutine = new ActivateDeviceCoroutine(this.clientId, this.onRetry, this.deviceInfo, this.service, this.connectionId, continuation);
        activateDeviceCoroutine.L$0 = (Response) response;
        activateDeviceCoroutine.L$1 = (String) token;
        return activateDeviceCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(obj);
        Response response = this.L$0;
        String token = this.L$1;
        // A token different from the stored client id is handed to onRetry before the response is
        // examined; a matching token skips the callback.
        if (!Checks.areEqual(this.clientId, token)) {
            this.onRetry.invoke(token);
        }
        int code = response.status.code;
        Object result = null;
        Object body = response.body;
        if (code == 200 && body != null) {
            UserCredentials userCredentials = this.deviceInfo;
            // With null credentials the activation context is left as it was, but the connection
            // below is still saved.
            if (userCredentials != null) {
                ActivationService activationContext = this.service.activationContext;
                activationContext.userId = userCredentials.getUserId();
                activationContext.pin = userCredentials.getPassword();
                activationContext.userIdType = userCredentials.getUserIdType();
            }
            Response200 response200 = (Response200) body;
            DeviceActivationService activationService = this.service;
            // The last argument records whether the keystore holds a USR_BIO_SIG_EC_KEY key at the
            // moment of saving, and the token from the call is stored with the contract data.
            activationService.connectionStore.saveConnection(this.connectionId, response200.contractId, response200.contractHolder, token, ((AndroidKeyStoreProvider) activationService.scope).hasKey(KeyType.USR_BIO_SIG_EC_KEY));
            result = new PasswordSuccess(response200, null, 6);
        } else if (code == 422 && body != null) {
            ForceActionState forceAction = (ForceActionState) body;
            // A 422 whose force action is not REGCODE, or is REGCODE but not enabled, falls
            // through and returns null.
            if (forceAction.forceAction == Category.REGCODE && forceAction.enabled) {
                List headers = response.entries;
                if (headers != null) {
                    Iterable entries = (Iterable) headers;
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
                    for (CasMessageDto entry : (Iterable<CasMessageDto>) entries) {
                        arrayList.add(new ErrorMessage(entry.code, entry.message, ErrorCode.CASGW_ACTIVATE_DEVICE, new Integer(response.status.code), null, null, 48));
                    }
                    // The fixed 12007 message comes first, followed by one message per entry
                    // carrying that entry's code and text plus the HTTP status; two entries give a
                    // list of three messages.
                    result = new ErrorResult(ListUtils.plus(new ErrorMessage(new Integer(12007), null, ErrorCode.CASGW_ACTIVATE_DEVICE, null, null, null, 58), arrayList));
                } else {
                    // Without entries the error holds only the 12007 message.
                    result = new ErrorResult(ListFactory.listOf(new ErrorMessage(new Integer(12007), null, ErrorCode.CASGW_ACTIVATE_DEVICE, null, null, null, 58)));
                }
            }
        }
        return result;
    }
}
