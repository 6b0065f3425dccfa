/*
 * Stand-in: Play Core internal role (IAssetModuleService, the asset pack service's interface) of
 * MessagingConfigurator and EncoderRegistrar that nothing in the app builds or calls; here so those
 * classes compile.
 */
package app.syleren;

import android.os.IInterface;

public interface AssetModuleService extends IInterface {
}
