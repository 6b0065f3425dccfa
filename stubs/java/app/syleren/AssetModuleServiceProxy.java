/*
 * Stand-in: Play Core internal role (IAssetModuleService's proxy over a remote binder) of
 * MessagingConfigurator and EncoderRegistrar that nothing in the app builds or calls; here so those
 * classes compile. It keeps the binder, the interface descriptor and the first call's code.
 */
package app.syleren;

import android.os.IBinder;

public final class AssetModuleServiceProxy implements AssetModuleService {
    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public AssetModuleServiceProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
