/*
 * Sends one of four device alias actions for a stored connection through the gateway client. The
 * mode's ordinal picks both the error code reported on failure and the connection mode. The
 * connection is loaded by id from the key storage. Its blz and the connection itself then go to
 * ResultUtil.executeRequest, together with a SubmitContinuation holding the call's arguments and
 * an ApiCallLambda of label 7, which turns a 200 into PasswordSuccess(Unit).
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.coroutines.Continuation;
public final class DeviceAliasApi {
    public final CasApi api;
    public final KeyStorage repository;
    public final CasGateway client;

    public DeviceAliasApi(CasApi casApi, KeyStorage keyStorage, CasGateway requestExecutor) {
        this.api = casApi;
        this.repository = keyStorage;
        this.client = requestExecutor;
    }

    public final Object sendDeviceAliasAction(Mode mode, long j, String str, String str2, String str3, String str4, String str5, Continuation continuation) {
        ErrorCode errorCode;
        ConnectionMode connectionMode;
        Connection connection;
        // Both switches follow the same ordinal order 0 to 3; a mode with any other ordinal throws
        // MissingStateException before storage is touched.
        switch (mode.ordinal()) {
            case 0:
                errorCode = ErrorCode.CASGW_CREATE_DEVICE_ALIAS;
                break;
            case 1:
                errorCode = ErrorCode.CASGW_CHANGE_DEVICE_ALIAS;
                break;
            case 2:
                errorCode = ErrorCode.CASGW_DELETE_DEVICE_ALIAS;
                break;
            case 3:
                errorCode = ErrorCode.CASGW_DELETE_DEVICE;
                break;
            default:
                throw new MissingStateException();
        }
        switch (mode.ordinal()) {
            case 0:
                connectionMode = ConnectionMode.DEVICE_ALIAS_CREATE;
                break;
            case 1:
                connectionMode = ConnectionMode.DEVICE_ALIAS_RENAME;
                break;
            case 2:
                connectionMode = ConnectionMode.DEVICE_ALIAS_DELETE;
                break;
            case 3:
                connectionMode = ConnectionMode.DEVICE_DELETE;
                break;
            default:
                throw new MissingStateException();
        }
        try {
            connection = this.repository.getConnectionById(j);
        } catch (Exception unused) {
            // A failed lookup, whatever the exception, is returned as an ErrorResult carrying app
            // error 10030 instead of being thrown.
            return new ErrorResult(ListFactory.listOf(new ErrorMessage(new Integer(10030), null, ErrorCode.APP, null, null, null, 58)));
        }
        // The text arguments reach SubmitContinuation in the order str, str3, str4, str5, str2,
        // not in parameter order.
        return ResultUtil.executeRequest(this.client, connection.blz, connection, connectionMode, errorCode, new SubmitContinuation(mode, this, connection, str, str3, str4, str5, str2, null), new ApiCallLambda(7, null), false, false, continuation, 192);
    }
}
