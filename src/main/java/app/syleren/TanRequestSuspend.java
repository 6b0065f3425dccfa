/*
 * Suspendable four-argument lambda that sends a TAN-confirmed request through CasClient in one of
 * two modes. Mode 0 changes the device group of a Connection, and any other mode finalizes a
 * device reset for an Address. invoke unpacks three strings and a continuation and passes them to
 * start, which builds a fresh instance carrying them and runs invokeSuspend. client, target and
 * payload are typed Object and cast per mode, so callers must pass the matching types.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
public final class TanRequestSuspend extends SuspendLambdaBase implements Function4 {
    public final Object client;
    public final Object target;
    public final String deviceId;
    public final String appId;
    public final List devices;
    /**
     * 0 selects the device-group change, and every other value selects the device reset, in
     * invoke, invokeSuspend and start alike.
     */
    public final int mode;
    public int label;
    public final Object payload;
    /**
     * start sets tanNumber, pin and challenge on the new instance before running it; tanNumber and
     * pin are cleared once read.
     */
    public String tanNumber;
    public String pin;
    public String challenge;

    public TanRequestSuspend(Object client, Object target, String deviceId, String appId, Object payload, List devices, Continuation continuation, int mode) {
        super(4, continuation);
        this.mode = mode;
        this.client = client;
        this.target = target;
        this.deviceId = deviceId;
        this.appId = appId;
        this.payload = payload;
        this.devices = devices;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // Both branches cast and forward identically, so the mode only takes effect inside start.
        switch (this.mode) {
            default: {
                String string = (String)object;
                String string2 = (String)object2;
                String string3 = (String)object3;
                Continuation continuation = (Continuation)object4;
                return this.start(string, string2, string3, continuation);
            }
            case 0: 
        }
        String string = (String)object;
        String string4 = (String)object2;
        String string5 = (String)object3;
        Continuation continuation = (Continuation)object4;
        return this.start(string, string4, string5, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object3 = this.payload;
        Object object4 = this.target;
        Object object5 = this.client;
        String string = StringTable.StringLookup.get(270);
        switch (this.mode) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // label 0 sends the request. label 1 means the call suspended and object now holds
                // its result. Any other label is rejected.
                int state = this.label;
                Object outcome;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(string);
                    }
                    ResultUtil.throwOnFailure(object);
                    outcome = object;
                } else {
                    ResultUtil.throwOnFailure(object);
                    String tanNumber = this.tanNumber;
                    String pin = this.pin;
                    String challenge = this.challenge;
                    // In mode 0, client must be a BankHolder, target a Connection and payload a
                    // String.
                    CasApi api = ((BankHolder) object5).casApi;
                    Connection connection = (Connection) object4;
                    String connectionId = String.valueOf(connection.id);
                    String value = (String) object3;
                    // The TAN and PIN are removed from the fields before the call, so they are not
                    // kept while it waits; challenge stays set.
                    this.tanNumber = null;
                    this.pin = null;
                    // label becomes 1 first, so a resumption returns the delivered result through
                    // the first branch.
                    this.label = 1;
                    CasClient casClient = (CasClient) api;
                    // For example, a connection with id 42 passes "42" as its connection id,
                    // together with its blz.
                    outcome = casClient.changeDeviceGroup(tanNumber, pin, connectionId, connection.blz, challenge, this.deviceId, this.appId, value, this.devices, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                return outcome;
            }
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object outcome;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(string);
                    }
                    ResultUtil.throwOnFailure(object);
                    outcome = object;
                } else {
                    ResultUtil.throwOnFailure(object);
                    String tanNumber = this.tanNumber;
                    String pin = this.pin;
                    String challenge = this.challenge;
                    // In other modes, client must be a DeviceResetApi, target an Address and
                    // payload a DeviceType.
                    DeviceResetApi repository = (DeviceResetApi) object5;
                    CasApi api = repository.api;
                    // The selected scope id is sent as the session id and is checked for null
                    // before any field is cleared.
                    String sessionId = repository.deviceKeys.selectedScopeId;
                    Checks.checkNotNull(sessionId);
                    Address address = (Address) object4;
                    DeviceType type = (DeviceType) object3;
                    this.tanNumber = null;
                    this.pin = null;
                    this.label = 1;
                    CasClient casClient = (CasClient) api;
                    outcome = casClient.finalizeDeviceReset(tanNumber, pin, challenge, sessionId, address, this.deviceId, this.appId, type, this.devices, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                return outcome;
            }
        }
    }

    /**
     * Ignores this instance's own TAN fields. It copies the constructor values into a new instance
     * of the same mode, stores the three strings there and runs it at once, returning the result
     * or the suspended marker.
     */
    public final Object start(String string, String string2, String string3, Continuation continuation) {
        TanRequestSuspend tanRequestSuspend;
        Unit un = Unit.INSTANCE;
        Object object = this.payload;
        Object object2 = this.target;
        Object object3 = this.client;
        switch (this.mode) {
            default: {
                tanRequestSuspend = new TanRequestSuspend(object3, object2, this.deviceId, this.appId, object, this.devices, continuation, 1);
                tanRequestSuspend.tanNumber = string;
                tanRequestSuspend.pin = string2;
                tanRequestSuspend.challenge = string3;
                return tanRequestSuspend.invokeSuspend(un);
            }
            case 0: 
        }
        tanRequestSuspend = new TanRequestSuspend(object3, object2, this.deviceId, this.appId, object, this.devices, continuation, 0);
        tanRequestSuspend.tanNumber = string;
        tanRequestSuspend.pin = string2;
        tanRequestSuspend.challenge = string3;
        return tanRequestSuspend.invokeSuspend(un);
    }
}
