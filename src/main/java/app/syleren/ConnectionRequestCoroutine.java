/*
 * A suspend lambda of three strings that finishes a device authorization for one connection and
 * pin case through the CAS client. invoke builds a fresh instance from the captured repository,
 * connection, pin case, flag and key type, stores the three strings on it and runs invokeSuspend.
 * That method is a two-state machine. State 0 gathers the connection id, connection.blz, the
 * case's authorization and detail id, then calls finalizeDeviceAuthorization with itself as
 * continuation. State 1 is the resume and returns the client's result.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
public final class ConnectionRequestCoroutine extends SuspendLambdaBase implements Function4 {
    /**
     * Starts at 0, and becomes 1 once the client call has been started; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public final DeviceAuthorizationService repository;
    public final Connection connection;
    public final PinCase pinCase;
    public final boolean flag;
    public final KeyType keyType;

    public ConnectionRequestCoroutine(DeviceAuthorizationService repository, Connection connection, PinCase pinCase, boolean flag, KeyType keyType, Continuation continuation) {
        super(4, continuation);
        this.repository = repository;
        this.connection = connection;
        this.pinCase = pinCase;
        this.flag = flag;
        this.keyType = keyType;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        String first = (String) o;
        String second = (String) o1;
        String third = (String) o2;
        Continuation continuation = (Continuation) o3;
        boolean flag = this.flag;
        KeyType keyType = this.keyType;
        // Each call runs on a new instance, so the strings and label of one call never mix with
        // another's.
        ConnectionRequestCoroutine coroutine = new ConnectionRequestCoroutine(repository, connection, pinCase, flag, keyType, continuation);
        coroutine.firstValue = first;
        coroutine.secondValue = second;
        coroutine.thirdValue = third;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(app.syleren.StringTable.get(1652));
            }
            ResultUtil.throwOnFailure(o);
        } else {
            ResultUtil.throwOnFailure(o);
            String first = firstValue;
            String second = secondValue;
            String third = thirdValue;
            CasApi api = repository.casApi;
            Connection connection = this.connection;
            // The connection id is sent in its decimal string form.
            String identifier = String.valueOf(connection.id);
            PinCase pinCase = this.pinCase;
            // The authorization token of the case is what is signed and sent back.
            String encryptedTransaction = pinCase.authorization;
            // Both the authorization and the detail id must be non-null before the client call is
            // made.
            Checks.checkNotNull(encryptedTransaction);
            String code = pinCase.detail.id;
            Checks.checkNotNull(code);
            // Only firstValue and secondValue are cleared before the call; their values are
            // already held in locals, and thirdValue stays set.
            firstValue = null;
            secondValue = null;
            // label is advanced before the call, so a later resume of this continuation takes the
            // state-1 branch instead of calling the client again.
            label = 1;
            // The repository's API must be a CasClient for this cast to succeed.
            CasClient adapter = (CasClient) api;
            boolean flag = this.flag;
            KeyType keyType = this.keyType;
            o = adapter.finalizeDeviceAuthorization(first, second, identifier, connection.blz, third, encryptedTransaction, code, flag, keyType, this);
            // If the client suspends, the marker goes up to the caller; otherwise the result falls
            // through and is returned directly.
            if (o == suspended) {
                return suspended;
            }
        }
        return o;
    }
}
