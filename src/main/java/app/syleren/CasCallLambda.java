/*
 * Suspendable four-argument call, taking three strings plus a continuation, that sends one CasApi
 * request; variant 0 to 4 chooses the provider type and the CasApi method. invoke hands off to
 * startSubmit, which makes a fresh instance with the same variant, provider and connection, stores
 * the strings in sessionId, tanType and challenge, and starts invokeSuspend with Unit.
 * invokeSuspend is a two-step state machine on label: step 0 issues the request and may return
 * COROUTINE_SUSPENDED, and step 1 returns the value it is resumed with. provider and connection
 * must have the runtime types the variant casts them to, or a ClassCastException follows.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
public final class CasCallLambda extends SuspendLambdaBase implements Function4 {
    /**
     * label is 0 before the request is sent and 1 once it has been sent; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;
    /**
     * sessionId, tanType and challenge carry startSubmit's three string arguments into
     * invokeSuspend.
     */
    public String sessionId;
    public String tanType;
    public String challenge;
    /**
     * Variants 0 to 3 each select their own branch. Every other value takes the default branch,
     * which startSubmit recreates as variant 4.
     */
    public final int variant;
    /**
     * provider holds the CasApi: DeviceAuthorizationService, BankHolder, DeviceResetApi,
     * SessionBundle or ReactivationApi for variants 0 to 4. connection is a Connection, except in
     * variant 2, where it is UserCredentials.
     */
    public final Object provider;
    public final Object connection;

    public CasCallLambda(Object obj, Object obj2, Continuation ws1, int i) {
        // Arity 4 matches the three strings plus the continuation that invoke receives.
        super(4, ws1);
        this.variant = i;
        this.provider = obj;
        this.connection = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch forwards the same way; the per-variant work happens in startSubmit and
        // invokeSuspend.
        switch (this.variant) {
            case 0:
                return startSubmit((String) obj, (String) obj2, (String) obj3, (Continuation) obj4);
            case 1:
                return startSubmit((String) obj, (String) obj2, (String) obj3, (Continuation) obj4);
            case 2:
                return startSubmit((String) obj, (String) obj2, (String) obj3, (Continuation) obj4);
            case 3:
                return startSubmit((String) obj, (String) obj2, (String) obj3, (Continuation) obj4);
            default:
                return startSubmit((String) obj, (String) obj2, (String) obj3, (Continuation) obj4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The first entry has label 0 and sends the request. A re-entry with label 1 means
                // the request has finished, and obj, its result, is returned after passing
                // ResultUtil.throwOnFailure.
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(strings.StringPool.get(1170));
                    }
                    ResultUtil.throwOnFailure(obj);
                } else {
                    ResultUtil.throwOnFailure(obj);
                    String sessionId = this.sessionId;
                    String tan = this.tanType;
                    String challengeId = this.challenge;
                    CasApi casApi = ((DeviceAuthorizationService) this.provider).casApi;
                    Connection connection = (Connection) this.connection;
                    String deviceId = connection.deviceId;
                    // The strings are already in locals, so these fields are nulled and the
                    // suspended continuation stops holding them. The resume path reads no fields.
                    this.sessionId = null;
                    this.tanType = null;
                    // label moves to 1 before the call, so a resumption lands in the label 1
                    // branch instead of sending the request again.
                    this.label = 1;
                    // Worked case: invoke("s", "t", "c", k) on variant 0 arrives here as
                    // inquireDeviceAuthorization("s", "t", deviceId, contractId, "c", this), with
                    // this instance as the continuation to resume.
                    obj = casApi.inquireDeviceAuthorization(sessionId, tan, deviceId, connection.contractId, challengeId, this);
                    // A suspended call passes the marker up to the caller. Otherwise obj is
                    // already the result and is returned directly.
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                return obj;
            }
            case 1: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(strings.StringPool.get(1170));
                    }
                    ResultUtil.throwOnFailure(obj);
                } else {
                    ResultUtil.throwOnFailure(obj);
                    String sessionId = this.sessionId;
                    String type = this.tanType;
                    String content = this.challenge;
                    CasApi casApi = ((BankHolder) this.provider).casApi;
                    Connection connection = (Connection) this.connection;
                    String deviceId = connection.deviceId;
                    this.sessionId = null;
                    this.tanType = null;
                    this.label = 1;
                    // Same flow as variant 0, but the strings go to queryDeviceGroupList, along
                    // with the deviceId and contractId from the Connection.
                    obj = casApi.queryDeviceGroupList(sessionId, type, deviceId, connection.contractId, content, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                return obj;
            }
            case 2: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(strings.StringPool.get(1170));
                    }
                    ResultUtil.throwOnFailure(obj);
                } else {
                    ResultUtil.throwOnFailure(obj);
                    String sessionId = this.sessionId;
                    String tan = this.tanType;
                    String challengeId = this.challenge;
                    CasApi api = ((DeviceResetApi) this.provider).api;
                    UserCredentials ek = (UserCredentials) this.connection;
                    // Variant 2 takes the user id type, user id and password from UserCredentials
                    // instead of a Connection, and passes challenge third rather than last.
                    UserIdType userIdType = ek.getUserIdType();
                    String userId = ek.getUserId();
                    this.sessionId = null;
                    this.tanType = null;
                    this.label = 1;
                    obj = api.initDeviceReset(sessionId, tan, challengeId, userIdType, userId, ek.getPassword(), this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                return obj;
            }
            case 3: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(strings.StringPool.get(1170));
                    }
                    ResultUtil.throwOnFailure(obj);
                } else {
                    ResultUtil.throwOnFailure(obj);
                    String session = this.sessionId;
                    String tan = this.tanType;
                    String challengeId = this.challenge;
                    SessionBundle al = (SessionBundle) this.provider;
                    CasApi casApi = al.keyStore;
                    // Holds the session token read from SessionBundle.storage, which is passed to
                    // startApp ahead of the Connection's deviceId and contractId.
                    String deviceId = al.storage.getSessionToken();
                    Connection connection = (Connection) this.connection;
                    String deviceId2 = connection.deviceId;
                    this.sessionId = null;
                    this.tanType = null;
                    this.label = 1;
                    // The third argument is fixed at true for this variant.
                    obj = casApi.startApp(session, tan, true, challengeId, deviceId, deviceId2, connection.contractId, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                return obj;
            }
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(strings.StringPool.get(1170));
                    }
                    ResultUtil.throwOnFailure(obj);
                } else {
                    ResultUtil.throwOnFailure(obj);
                    String sessionId = this.sessionId;
                    String type = this.tanType;
                    String content = this.challenge;
                    CasApi casApi = ((ReactivationApi) this.provider).connection;
                    Connection connection4 = (Connection) this.connection;
                    String deviceId = connection4.deviceId;
                    this.sessionId = null;
                    this.tanType = null;
                    this.label = 1;
                    // Default branch, reached as variant 4: the same pattern through
                    // ReactivationApi's CasApi, calling listDevices.
                    obj = casApi.listDevices(sessionId, type, deviceId, connection4.contractId, content, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                return obj;
            }
        }
    }

    /**
     * Builds a fresh instance bound to continuation ws rather than reusing this one, so each call
     * has its own label and fields. The casts on provider and connection throw ClassCastException
     * at once if their types don't match the variant. The returned value is either
     * COROUTINE_SUSPENDED or the request's result.
     */
    public final Object startSubmit(String sessionId, String tan, String challenge, Continuation ws) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                CasCallLambda vh = new CasCallLambda((DeviceAuthorizationService) this.provider, (Connection) this.connection, ws, 0);
                vh.sessionId = sessionId;
                vh.tanType = tan;
                vh.challenge = challenge;
                // Starts the new instance at label 0, with Unit as the incoming value.
                return vh.invokeSuspend(unit);
            }
            case 1: {
                CasCallLambda vh = new CasCallLambda((BankHolder) this.provider, (Connection) this.connection, ws, 1);
                vh.sessionId = sessionId;
                vh.tanType = tan;
                vh.challenge = challenge;
                return vh.invokeSuspend(unit);
            }
            case 2: {
                CasCallLambda vh = new CasCallLambda((DeviceResetApi) this.provider, (UserCredentials) this.connection, ws, 2);
                vh.sessionId = sessionId;
                vh.tanType = tan;
                vh.challenge = challenge;
                return vh.invokeSuspend(unit);
            }
            case 3: {
                CasCallLambda vh = new CasCallLambda((SessionBundle) this.provider, (Connection) this.connection, ws, 3);
                vh.sessionId = sessionId;
                vh.tanType = tan;
                vh.challenge = challenge;
                return vh.invokeSuspend(unit);
            }
            default: {
                CasCallLambda vh = new CasCallLambda((ReactivationApi) this.provider, (Connection) this.connection, ws, 4);
                vh.sessionId = sessionId;
                vh.tanType = tan;
                vh.challenge = challenge;
                return vh.invokeSuspend(unit);
            }
        }
    }
}
