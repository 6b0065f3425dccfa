/*
 * Runs one CAS client call for a connection as a resumable suspend lambda: variant 0 changes a
 * device group icon, any other variant deletes a device group. invoke goes through invokeWithArgs,
 * which builds a fresh instance with the same repository, connection, param1, param2 and variant,
 * stores the three strings in argument1 to argument3 and starts invokeSuspend. In invokeSuspend,
 * stateIndex 0 makes the client call and 1 returns the value handed in on resumption; any other
 * state throws.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import app.syleren.StringTable;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
/**
 * Suspend lambda that forwards a device-group request to the CAS client.
 */
public final class ConnectionRequestContinuation extends SuspendLambdaBase implements Function4 {
    public final String param1;
    public final String param2;
    public final BankHolder repository;
    public final Connection connection;

    /**
     * Starts at 0 from the field default and is set to 1 just before the client call.
     */
    public int stateIndex;
    public String argument1;
    public String argument2;
    public String argument3;
    /**
     * Fixed at construction and copied into each fresh instance, so every run of one object makes
     * the same kind of call.
     */
    public final int variant;

    public ConnectionRequestContinuation(BankHolder repository, Connection connection, String param1,
            String param2, Continuation continuation, int variant) {
        super(4, continuation);
        this.variant = variant;
        this.repository = repository;
        this.connection = connection;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        // Both branches cast the first three arguments to String and the fourth to Continuation; a
        // mismatch throws ClassCastException.
        switch (variant) {
            case 0:
                return invokeWithArgs((String) a, (String) b, (String) c, (Continuation) d);
            default:
                return invokeWithArgs((String) a, (String) b, (String) c, (Continuation) d);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Connection conn;
        BankHolder holder;
        switch (variant) {
            case 0:
                conn = connection;
                holder = repository;
                String failMsg = StringTable.lookup(1448);
                Object suspended0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (stateIndex) {
                    case 0:
                        ResultUtil.throwOnFailure(result);
                        String arg1 = argument1;
                        String arg2 = argument2;
                        String arg3 = argument3;
                        CasApi requestSender = holder.casApi;
                        String deviceId = conn.deviceId;
                        // argument1 and argument2 are cleared before the call, while their values
                        // still reach the client through local variables.
                        this.argument1 = null;
                        this.argument2 = null;
                        // Setting state 1 before calling means a resumption after suspension
                        // returns the delivered result instead of calling the client again.
                        this.stateIndex = 1;
                        // Arguments go in the order argument1, argument2, the connection's
                        // deviceId and contractId, argument3, param1, param2.
                        Object changeResult = ((CasClient) requestSender).changeDeviceGroupIcon(
                                arg1, arg2, deviceId, conn.contractId, arg3, param1, param2, this);
                        // When the call finishes without suspending, its value is returned
                        // directly and state 1 is never entered.
                        if (changeResult == suspended0) {
                            return suspended0;
                        }
                        return changeResult;
                    case 1:
                        ResultUtil.throwOnFailure(result);
                        return result;
                    default:
                        throw new IllegalStateException(failMsg);
                }
            default:
                conn = connection;
                holder = repository;
                String failMsg1 = StringTable.lookup(1448);
                Object suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (stateIndex) {
                    case 0:
                        ResultUtil.throwOnFailure(result);
                        String arg1b = argument1;
                        String arg2b = argument2;
                        String arg3b = argument3;
                        CasApi requestSender = holder.casApi;
                        String deviceId = conn.deviceId;
                        this.argument1 = null;
                        this.argument2 = null;
                        this.stateIndex = 1;
                        // Same shape as the variant 0 branch, but the client call is
                        // deleteDeviceGroup.
                        Object deleteResult = ((CasClient) requestSender).deleteDeviceGroup(
                                arg1b, arg2b, deviceId, conn.contractId, arg3b, param1, param2, this);
                        if (deleteResult == suspended1) {
                            return suspended1;
                        }
                        return deleteResult;
                    case 1:
                        ResultUtil.throwOnFailure(result);
                        return result;
                    default:
                        throw new IllegalStateException(failMsg1);
                }
        }
    }

    public final Object invokeWithArgs(String arg1, String arg2, String arg3, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // A new object is used per call, so stateIndex starts at 0 and separate
                // invocations do not share argument fields.
                ConnectionRequestContinuation request = new ConnectionRequestContinuation(
                        repository, connection, param1, param2, continuation, 0);
                request.argument1 = arg1;
                request.argument2 = arg2;
                request.argument3 = arg3;
                return request.invokeSuspend(unit);
            default:
                ConnectionRequestContinuation request2 = new ConnectionRequestContinuation(
                        repository, connection, param1, param2, continuation, 1);
                request2.argument1 = arg1;
                request2.argument2 = arg2;
                request2.argument3 = arg3;
                return request2.invokeSuspend(unit);
        }
    }
}
