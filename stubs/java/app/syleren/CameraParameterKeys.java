// Stand-in: CameraX (ImageOutputConfig's option keys) internal role of ViewerDefaults that nothing in
// the app builds or calls; here so that class compiles.
package app.syleren;

public final class CameraParameterKeys {
    public static final OptionKey OPTION_INDEX = OptionKey.create("CameraParameterKeys.OPTION_INDEX", Integer.class, null);
    public static final OptionKey OPTION_DISPATCHER_CONFIG = OptionKey.create("CameraParameterKeys.OPTION_DISPATCHER_CONFIG", DispatcherConfig.class, null);

    private CameraParameterKeys() {
    }
}
