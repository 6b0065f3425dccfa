/*
 * Reports a result code to the remote session service: execute packs the owner's package name, a
 * bundle holding the code, an options bundle and a callback binder into one parcel and sends it as
 * transaction 9. A RemoteException is logged and not rethrown.
 */
package app.syleren;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.guard.StringLookup;

public final class SessionNotifyTask extends ExceptionForwardingTask {

    public final ModuleManager owner;

    public final int resultCode;

    public final ContentInfoWrapper invoker;

    public SessionNotifyTask(ModuleManager owner, ContentInfoWrapper inner, int resultCode, ContentInfoWrapper target) {
        super(inner);
        this.owner = owner;
        this.resultCode = resultCode;
        this.invoker = target;
    }

    @Override
    public final void execute() {
        try {
            SessionService service = (SessionService) owner.serviceConnection.service;
            String packageName = owner.packageName;
            Bundle extras = createResultExtras(resultCode);
            Bundle options = ModuleManager.createOptions();
            SessionCallback callback = new SessionCallback(owner, invoker);
            // The service must be a SessionServiceProxy, since the parcel is obtained and sent
            // through it.
            BinderProxyBase proxy = (SessionServiceProxy) service;
            Parcel parcel = proxy.obtainParcel();
            // The write order is the layout the remote side reads, so it must not change.
            parcel.writeString(packageName);
            ParcelUtil.writeBundle(parcel, extras);
            ParcelUtil.writeBundle(parcel, options);
            // The binder written here carries the owner and invoker to the remote side.
            parcel.writeStrongBinder(callback);
            // Transaction 9 of the remote session service
            proxy.transact(9, parcel);
        } catch (RemoteException e) {
            ModuleManager.logger.error("notifySessionFailed", new Object[0], e);
        }

    }

    private Bundle createResultExtras(int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringLookup.get(596), resultCode);
        return bundle;
    }
}
