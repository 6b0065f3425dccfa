/*
 * A two-argument function used as a dependency definition. combine receives the scope and its
 * parameters, checks that both are non-null, and builds the object chosen by variant, using
 * captured as the module's input. Any variant without a case throws IllegalStateException.
 */
package app.syleren;

import android.app.Application;

/**
 * The bodies of the definitions that need a value of the module that declares them, besides what
 * they resolve from the scope: variant picks the class built, captured is that value.
 */
public final class CapturingDefinitionLambda extends BaseFunction implements CoroutineFunction {
    public final int variant;
    public final Object captured;

    public CapturingDefinitionLambda(int variant, Object captured) {
        super(2);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object combine(Object scopeArg, Object paramsArg) {
        ExtraProps scope = (ExtraProps) scopeArg;
        ContentHolder params = (ContentHolder) paramsArg;
        // A null scope or a null parameters object fails here, before any variant is built.
        Checks.checkNotNullParameter(scope, "$this$single");
        Checks.checkNotNullParameter(params, "it");
        switch (this.variant) {
            case 1:
                // AppConfiguration: the app's own description, from the platform module's
                // application (captured).
                return new AppConfiguration((PlatformModules) this.captured);
            case 3: {
                // LegacyStorageCleaner: removes the files of the storage settings the view-model
                // module was made with (captured): the database (secondary), the legacy database
                // (primary) and the preference file (tertiary).
                EmptyStateBinding storage = (EmptyStateBinding) this.captured;
                // Application, AuthGateway and ClientInfo are resolved from the scope by class
                // each time this definition runs, with no qualifier and no parameters. The three
                // strings come from the slots of captured.
                return new LegacyStorageCleaner(
                        (Application) scope.get(null, ClassRefs.of(Application.class), null),
                        (String) storage.secondary, (String) storage.primary, (String) storage.tertiary,
                        (AuthGateway) scope.get(null, ClassRefs.of(AuthGateway.class), null),
                        (ClientInfo) scope.get(null, ClassRefs.of(ClientInfo.class), null));
            }
            default:
                // The classes of the other captured definitions (the platform module's) are not
                // in the files yet.
                throw new IllegalStateException("No definition body for variant " + this.variant);
        }
    }
}
