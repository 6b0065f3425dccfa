/*
 * A suspend lambda with three string parameters. invoke copies the captured connection, password
 * and alias into a fresh instance, stores the strings there and runs invokeSuspend. invokeSuspend
 * returns the client's response directly, or returns the suspended marker and later resumes at
 * label 1 with the response.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function4;

/**
 * The request lambda of the CAS user password change (ChangeInitialCasPasswordCoroutine sends it
 * through the gateway): sets the connection's new password, which CasClient.changeUserPassword
 * sends only as a JWE, with the device's alias when one is given. Its three strings are the
 * endpoint, path and bank code the gateway hands in.
 */
public final class ChangePasswordRequest extends SuspendLambdaBase implements Function4 {
    public final ReactivationApi sessionManager;
    public final Connection connection;
    public final char[] password;
    public final String deviceAlias;
    public int label;
    public String endpoint;
    public String path;
    public String bankCode;

    public ChangePasswordRequest(ReactivationApi sessionManager, Connection connection, char[] password, String deviceAlias, Continuation continuation) {
        // Arity 4: the three strings and the continuation.
        super(4, continuation);
        this.sessionManager = sessionManager;
        this.connection = connection;
        // The array is held by reference, so the client gets the same array the caller passed in.
        this.password = password;
        this.deviceAlias = deviceAlias;
    }

    @Override
    public final Object invoke(Object endpoint, Object path, Object bankCode, Object continuation) {
        // A fresh instance per call, so the argument fields are never shared between calls.
        ChangePasswordRequest request = new ChangePasswordRequest(sessionManager, connection, password, deviceAlias, (Continuation) continuation);
        request.endpoint = (String) endpoint;
        request.path = (String) path;
        request.bankCode = (String) bankCode;
        return request.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultUtil.throwOnFailure(result);
            // On resume, the result is the client's response; throwOnFailure rethrows it if the
            // call failed.
            return result;
        }
        ResultUtil.throwOnFailure(result);
        // Set before the call, so a suspended call resumes in the branch above.
        label = 1;
        // The session's connection must be a CasClient, or this cast throws ClassCastException.
        CasClient client = (CasClient) sessionManager.connection;
        // The connection's id is sent as text via String.valueOf, together with its blz and the
        // bank code the gateway passed in.
        Object response = client.changeUserPassword(endpoint, path, String.valueOf(connection.id), connection.blz, bankCode, password, deviceAlias, this);
        if (response == suspended) {
            return suspended;
        }
        return response;
    }
}
