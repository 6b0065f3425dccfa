/*
 * Keeps the suspended state of AppDeviceStarter.connect between resumptions. Its fields hold the
 * saved locals and state bits, and invokeSuspend re-enters connect with this object.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
public final class ConnectionContinuation
extends ContinuationBase {
    public String name;
    public Object result;
    public int stateBits;
    public final AppDeviceStarter host;
    public AppDeviceStarter owner;
    public Connection connection;
    public ConnectionState state;
    public SuspendFunction request;
    public ConnectionMode mode;
    public Callback callback;
    public Object extra;
    public boolean flagA;
    public boolean flagB;

    public ConnectionContinuation(AppDeviceStarter appDeviceStarter, Continuation continuation) {
        super(continuation);
        this.host = appDeviceStarter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this call as a resumption. The arguments below carry no
        // values, so connect must rely on this object's fields.
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.connect(null, null, null, null, null, null, false, false, this);
    }
}
