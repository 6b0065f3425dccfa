/*
 * Builds one platform object per call. combine first reads the Context from the scope, then the
 * variant fixed at construction picks which of four classes is built with that context. Any other
 * variant throws IllegalStateException, so a definition wired to the wrong variant fails on its
 * first lookup instead of returning a wrong object.
 */
package app.syleren;

import android.content.Context;

/**
 * The bodies of the platform module's definitions that need nothing but the context (DiModuleFunction
 * kind 0): variant picks the class built. The definition that needs the module itself is
 * CapturingDefinitionLambda variant 1.
 */
public final class StartupDefinitionLambdas extends BaseFunction implements CoroutineFunction {
    public final int variant;

    public StartupDefinitionLambdas(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object combine(Object scopeArg, Object paramsArg) {
        ExtraProps scope = (ExtraProps) scopeArg;
        ContentHolder params = (ContentHolder) paramsArg;
        Checks.checkNotNullParameter(scope, "$this$single");
        Checks.checkNotNullParameter(params, "it");
        // The context is fetched before the switch, so even a variant that ends in the exception
        // asks the scope for it first.
        Context context = (Context) scope.get(null, ClassRefs.of(Context.class), null);
        switch (this.variant) {
            case 4:
                return new NotificationChannelManager(context);
            case 5:
                return new NotificationDisplay(context);
            case 6:
                return new InstallationIdProvider(context);
            case 7:
                return new DeviceInfoProvider(context);
            default:
                // Variants 0 to 3 are no definition of the platform module.
                throw new IllegalStateException("No definition body for variant " + this.variant);
        }
    }
}
