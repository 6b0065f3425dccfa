/*
 * Builds, once at class initialisation, the shared default ViewerOptions: source priority 2,
 * camera index 0, a dispatcher config from the default key and scope, and use case type PREVIEW.
 */
package app.syleren;

public final class ViewerDefaults {
    public static final ViewerOptions DEFAULTS;

    static {
        DispatcherKey dispatcherKey = DispatcherKey.DEFAULT;
        DispatcherScope dispatcherScope = DispatcherScope.DEFAULT;
        DispatcherConfig dispatcherConfig = new DispatcherConfig(dispatcherKey, dispatcherScope, null, 0);
        // Each option is inserted into the builder's MutableOptions target, and wrapConfig then
        // turns the builder into DEFAULTS.
        CompatAdapter builder = new CompatAdapter(7);
        ((MutableOptions) builder.target).insertOption(Source.OPTION_PRIORITY, 2);
        ((MutableOptions) builder.target).insertOption(CameraParameterKeys.OPTION_INDEX, 0);
        ((MutableOptions) builder.target).insertOption(CameraParameterKeys.OPTION_DISPATCHER_CONFIG, dispatcherConfig);
        CameraUseCaseType cameraUseCaseType = CameraUseCaseType.PREVIEW;
        ((MutableOptions) builder.target).insertOption(Source.OPTION_USE_CASE_TYPE, cameraUseCaseType);
        DEFAULTS = builder.wrapConfig();
    }
}
