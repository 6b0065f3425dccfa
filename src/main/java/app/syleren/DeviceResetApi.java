/*
 * Two gateway calls make up a device reset: an init step under DEVICE_RENEW_INIT and a finalize
 * step under DEVICE_RENEW. Each runs through ResultUtil.executeRequest on the shared CasGateway
 * with no stored connection. Each call gets one lambda for the request and a second one, which
 * receives the caller's callback, for the answer.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;

import java.util.List;

import kotlin.coroutines.Continuation;
public final class DeviceResetApi {
    public final CasApi api;
    public final CasGateway session;
    public final ActivationService deviceKeys;

    public DeviceResetApi(CasApi casApi, CasGateway requestExecutor, ActivationService activationService) {
        this.api = casApi;
        this.session = requestExecutor;
        this.deviceKeys = activationService;
    }

    /**
     * The reset's start with the user's credentials (DEVICE_RENEW_INIT, CASGW_INIT_DEVICE_RESET on
     * failure); bankCode serves as the id, and its answer keeps the credentials for the finalization.
     */
    public final Object initDeviceReset(String bankCode, UserCredentials credentials, CoroutineFunction callback, Continuation continuation) {
        return ResultUtil.executeRequest(this.session, bankCode, null, ConnectionMode.DEVICE_RENEW_INIT, ErrorCode.CASGW_INIT_DEVICE_RESET, new CasCallLambda(this, credentials, null, 2), new FetchSession(bankCode, callback, this, credentials, null), false, false, continuation, 194);
    }

    /**
     * str is the id passed both to executeRequest and to ResponseMapper, and a failure is reported
     * as CASGW_FINALIZE_DEVICE_RESET. The address, the two texts, the device type and the list go
     * only into the TanRequestSuspend.
     */
    public final Object finalizeDeviceReset(String str, Address address, String str2, String str3, DeviceType keySerializer, List list, CoroutineFunction callback, Continuation continuation) {
        return ResultUtil.executeRequest(this.session, str, null, ConnectionMode.DEVICE_RENEW, ErrorCode.CASGW_FINALIZE_DEVICE_RESET, new TanRequestSuspend(this, address, str2, str3, keySerializer, list, null, 1), new ResponseMapper(str, callback, null), false, false, continuation, 194);
    }
}
