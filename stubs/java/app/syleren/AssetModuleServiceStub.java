/*
 * Stand-in: Play Core internal role (IAssetModuleService's binder stub) of MessagingConfigurator and
 * EncoderRegistrar that nothing in the app builds or calls; here so those classes compile. Their read of
 * TYPE only loads this class.
 */
package app.syleren;

public final class AssetModuleServiceStub {
    public static final int TYPE = 0;

    private AssetModuleServiceStub() {
    }
}
