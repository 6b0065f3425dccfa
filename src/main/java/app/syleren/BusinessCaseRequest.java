/*
 * A suspending request, written as a coroutine state machine, that asks the CAS client about a
 * business case. invoke copies the captured service, connection and authorization id into a fresh
 * instance and stores the three string arguments on it. It then runs invokeSuspend, which calls
 * inquireBusinessCase and returns either its result or the suspension marker.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function4;

/**
 * The request lambda of the business case inquiry (CasInquiryContinuation polls with it): asks
 * the CAS for the outcome of the business case that the authorization authId started, for the
 * connection's device. Its three strings are the endpoint, path and bank code the gateway hands in.
 */
public final class BusinessCaseRequest extends SuspendLambdaBase implements Function4 {
    public final DeviceAuthorizationService service;
    public final Connection connection;
    public final String authId;
    public final int variant;
    /**
     * The coroutine step: 0 before the call, and 1 once the inquiry has been issued.
     */
    public int label;
    public String endpoint;
    public String path;
    public String bankCode;

    public BusinessCaseRequest(DeviceAuthorizationService service, Connection connection, String authId, Continuation continuation, int variant) {
        // Arity 4: the three strings and the continuation.
        super(4, continuation);
        this.service = service;
        this.connection = connection;
        this.authId = authId;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object endpoint, Object path, Object bankCode, Object continuation) {
        // A fresh instance per call, so the argument fields are never shared between calls.
        BusinessCaseRequest request = new BusinessCaseRequest(service, connection, authId, (Continuation) continuation, variant);
        request.endpoint = (String) endpoint;
        request.path = (String) path;
        request.bankCode = (String) bankCode;
        return request.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On resume with label 1, the result handed in is the inquiry's outcome: a failure is
        // rethrown, and anything else is returned as is.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultUtil.throwOnFailure(result);
            return result;
        }
        ResultUtil.throwOnFailure(result);
        // Set before the call, so a suspended call resumes in the branch above.
        label = 1;
        CasClient client = (CasClient) service.casApi;
        // The connection id is sent as its decimal string (id 42 becomes "42") next to the
        // connection's blz. This instance is the continuation the client resumes.
        Object response = client.inquireBusinessCase(endpoint, path, String.valueOf(connection.id), connection.blz, bankCode, authId, this);
        if (response == suspended) {
            return suspended;
        }
        return response;
    }
}
